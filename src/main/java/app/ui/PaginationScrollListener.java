package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlinjvm.Intrinsics;

/**
 * Is used when List should load some number of items when user reach bottom of the list
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.Adapter<?> adapter;
    public final int visibleThreshold;
    public final int loadOffset;
    public final MutableLiveData<Boolean> isLoading;

    public PaginationScrollListener(RecyclerView.Adapter<?> adapter,
                                    int visibleThreshold,
                                    int loadOffset) {
        Intrinsics.h(adapter, "adapter");
        this.adapter = adapter;
        this.visibleThreshold = visibleThreshold;
        this.loadOffset = loadOffset;
        // Starts as not loading. onScrolled sets it to true, and it must be reset elsewhere or no
        // further page loads.
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = adapter.getItemCount();
        // Only downward scrolls can trigger a load.
        if (dy <= 0) return;
        if (Intrinsics.b(isLoading.getValue(), true)) return;
        // Short lists never paginate. For example, with threshold 20 and offset 5, at least 15
        // items are needed.
        if (totalItemCount < visibleThreshold - loadOffset) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visiblePosition = layoutManager == null ? 0 : layoutManager.findLastVisibleItemPosition();
        // Loads once the position reaches total minus offset. For example, with 30 items and
        // offset 5, that is position 25.
        if (visiblePosition < totalItemCount - loadOffset) return;

        /* don't do anything, if currently we load more items */
        if (Intrinsics.b(isLoading.getValue(), true)) return;
        /* signal that we set loading to true */
        isLoading.setValue(true);
        loadMore(adapter.getItemCount());
    }

    /** Loads the items after the first offset ones. */
    public abstract void loadMore(int offset);
}
