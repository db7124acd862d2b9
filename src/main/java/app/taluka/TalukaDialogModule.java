package app.taluka;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager;

import provider.ComponentSource;

import java.util.ArrayList;

/**
 * Builds the dialog's presenter, layout manager and adapter. The layout manager uses the dialog's
 * activity, so it must be provided after the dialog is attached; the adapter gets two distinct
 * empty lists, one full and one shown.
 */
public class TalukaDialogModule {
    public TalukaDialogPresenter providePresenter(DataManager dataManager, ComponentSource componentSource) {
        return new TalukaDialogPresenter(dataManager, componentSource);
    }

    public LinearLayoutManager provideLayoutManager(SelectTalukaDialog selectTalukaDialog) {
        return new NpaLinearLayoutManager(selectTalukaDialog.getActivity());
    }

    public TalukaAdapter provideAdapter(DataManager dataManager) {
        return new TalukaAdapter(new ArrayList<>(), new ArrayList<>(), dataManager);
    }
}
