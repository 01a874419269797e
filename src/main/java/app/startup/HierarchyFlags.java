/*
 * Holds mutable static values for a parent flag that any code can read.
 */
package app.startup;

public class HierarchyFlags {
    public static  String HAS_PARENT_KEY = "isHasParent";
    public static boolean parentChecked = false;
    public static String parentValue;
}
