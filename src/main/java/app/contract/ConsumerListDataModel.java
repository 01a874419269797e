package app.contract;

/**
 * The contract ConsumerListModel implements: the ConsumerListModel2 its presenter takes.
 */
public interface ConsumerListDataModel extends ConsumerListModel2 {
}
