/*
 * Static setters that put injected collaborators into AlveTraFragment's public fields; they must
 * run before the fragment's onCreate, which already uses the presenter.
 */
package app.norroza;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class AlveTraFragmentMembers {

    public static void injectLayoutManager(AlveTraFragment fragment,LinearLayoutManager layoutManager){
        fragment.layoutManager=layoutManager;
    }

    public static void injectAdapter(AlveTraFragment fragment, ReportAdapter adapter){
        fragment.adapter=adapter;
    }

    public static void injectPresenter(AlveTraFragment fragment,ReportPresenter presenter){
        fragment.presenter=presenter;
    }

}
