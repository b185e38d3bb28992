package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalin.client.ui.order_history.list.OrderListFragment;
import fragments.HostFragment;
import kotlin.jvm.internal.Intrinsics;
import viewmodels.ListViewModel;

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
        // Only OrderListFragment.OrderPaginationListener works here. Any other subclass throws
        // ClassCastException.
        OrderListFragment.OrderPaginationListener listener = (OrderListFragment.OrderPaginationListener) this;
        LinearLayoutManager layoutManager = listener.this$0.layoutManager;
        int visiblePosition = layoutManager == null ? 0 : layoutManager.W0();
        // Loads once the position reaches total minus offset. For example, with 30 items and
        // offset 5, that is position 25.
        if (visiblePosition < totalItemCount - loadOffset) return;

        /* don't do anything, if currently we load more items */
        if (Intrinsics.b(isLoading.getValue(), true)) return;
        /* signal that we set loading to true */
        isLoading.l(true);
        HostFragment fragment = listener.this$0;
        int fragmentCode = OrderListFragment.FRAGMENT_CODE;
        ((ListViewModel) fragment.getViewModel()).loadMore(listener.this$0.adapter.getItemCount());
    }
}
