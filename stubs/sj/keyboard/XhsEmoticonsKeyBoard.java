// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// a plain view holding the function panel (the saved phrases and an "add phrase" entry, hidden
// until shown); reset() hides it and the soft keyboard and tells the show listener. A "常用语"
// toggle above the panel shows and hides it, telling the show listener too. A tapped phrase goes to
// the emoticon click listener as the picked value.
package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.interfaces.EmoticonClickListener;

public class XhsEmoticonsKeyBoard extends LinearLayout {

    public interface ShowListener {
        void changeVisibility(int visibility);
    }

    public interface AddPhrase {
        void addPhrase();
    }

    public interface ActionListener {
        void bindToContent(View contentView);

        void onToolBarItemClick(int position);

        void bindToEmoticonButton(View emoticonsButton);
    }

    private final LinearLayout funcLayout;
    private final LinearLayout phrasesLayout;
    private final ArrayList<String> phrases = new ArrayList<>();
    private ShowListener showListener;
    private ActionListener actionListener;
    private AddPhrase addPhrase;
    private EmoticonClickListener emoticonClickListener;
    private PageSetAdapter adapter;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        funcLayout = new LinearLayout(context);
        funcLayout.setOrientation(VERTICAL);
        funcLayout.setVisibility(GONE);
        addView(funcLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        phrasesLayout = new LinearLayout(context);
        phrasesLayout.setOrientation(VERTICAL);
        funcLayout.addView(phrasesLayout);
        TextView add = new TextView(context);
        add.setText("+");
        add.setOnClickListener(v -> {
            if (addPhrase != null) {
                addPhrase.addPhrase();
            }
        });
        funcLayout.addView(add);
        TextView toggle = new TextView(context);
        toggle.setText("常用语");
        toggle.setOnClickListener(v -> {
            int visibility = funcLayout.getVisibility() == GONE ? VISIBLE : GONE;
            funcLayout.setVisibility(visibility);
            if (showListener != null) {
                showListener.changeVisibility(visibility);
            }
        });
        addView(toggle, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setShowListener(ShowListener listener) {
        showListener = listener;
    }

    public void setShowListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setAddPhrase(AddPhrase addPhrase) {
        this.addPhrase = addPhrase;
    }

    public void setEmoticonClickListener(EmoticonClickListener listener) {
        emoticonClickListener = listener;
    }

    public void setAdapter(PageSetAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows exactly these phrases. */
    public void setPhrases(ArrayList<String> phrases) {
        this.phrases.clear();
        this.phrases.addAll(phrases);
        phrasesLayout.removeAllViews();
        for (String phrase : this.phrases) {
            TextView item = new TextView(getContext());
            item.setText(phrase);
            item.setOnClickListener(v -> {
                if (emoticonClickListener != null) {
                    emoticonClickListener.onEmoticonSelected(phrase);
                }
            });
            phrasesLayout.addView(item);
        }
    }

    /** The fork's bulk call: the whole stored list again, after one was added; shown as it is. */
    public void refreshPhrases(ArrayList<String> phrases) {
        setPhrases(phrases);
    }

    /** Hides the function panel and the soft keyboard. */
    public void reset() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (funcLayout.getVisibility() != GONE) {
            funcLayout.setVisibility(GONE);
            if (showListener != null) {
                showListener.changeVisibility(GONE);
            }
        }
    }
}
