/*
 * Shows the legal links from LegalLinks as rows and routes a tapped row's string id through
 * openLink to its screen. onCreate sets the top bar's back icon and observer, fills LinksAdapter
 * from the view model's legalLinks and attaches it to the layout's recycler view as a vertical
 * list. observeViewModel puts LegalLinks and the top bar's model on the binding.
 */
package com.dalsalin.client.ui.legal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.privacy_policy.PrivacyPolicyActivity;
import com.dalsalin.client.ui.tnc.TncActivity;

import java.util.ArrayList;
import java.util.List;

import app.camera.ObserverDispatcher;
import app.databinding.LabelBinding2;
import app.databinding.LegalActivityBinding;
import app.form.FormViewModel;
import app.ui.fragment.BaseViewModelActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import terms.LegalLinks;

/**
 * Lists the legal documents (terms and conditions, privacy policy); tapping one opens its web
 * screen. The top bar's back icon closes this screen.
 */
public final class LegalActivity extends BaseViewModelActivity<LegalActivityBinding, LegalLinks> {
    public final int layoutId = R.layout.legal__activity;
    /**
     * Created with the activity; provideViewModel returns this same instance on every call.
     */
    public final LegalLinks viewModel = new LegalLinks();
    /**
     * One adapter per activity. It is an inner class, so its rows can call the activity's
     * getString and openLink.
     */
    public final LinksAdapter adapter = new LinksAdapter();

    /**
     * The top bar's model, asked for on first use, when the activity has its view model store.
     */
    public final Lazy<FormViewModel> topBarViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this, new FormViewModel.Factory()).get(FormViewModel.class));

    /**
     * Opens this screen from the given activity; no extras are needed.
     */
    public static final void start(Activity activity) {
        activity.startActivity(new Intent(activity, LegalActivity.class));
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public LegalLinks provideViewModel() {
        return viewModel;
    }

    @Override
    public void observeViewModel() {
        // The binding is read into a local and checked for null, so nothing is bound before the
        // layout exists.
        LegalActivityBinding binding = this.binding;
        if (binding != null) {
            binding.setItem(getViewModel());
            binding.setViewModel(topBarViewModel.getValue());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back icon in the top bar; its click (submitEvent) finishes the screen (kind 5).
        FormViewModel topBar = topBarViewModel.getValue();
        topBar.setErrorCode(R.drawable.back_icon);
        topBar.setLoading(true);
        topBar.submitEvent.observe(this, new ObserverDispatcher(this, 5));
        // setItems copies the list, so later changes to legalLinks don't show until setItems runs
        // again.
        adapter.setItems(getViewModel().legalLinks);
        LegalActivityBinding binding = this.binding;
        if (binding != null) {
            RecyclerView options = binding.recyclerView;
            options.setAdapter(adapter);
            options.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }
    }

    /**
     * Opens the screen of the document whose label was tapped.
     */
    public final void openLink(int labelRes) {
        // Compared against the label resource ids; any other id opens nothing.
        if (labelRes == R.string.label_tnc) {
            startActivity(new Intent(this, TncActivity.class));
        } else if (labelRes == R.string.label_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        }
    }

    /** One menu row (label, chevron, separator) per string resource id. */
    public final class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.Holder> {
        public final List<Integer> items = new ArrayList<>();

        public final class Holder extends RecyclerView.ViewHolder {
            public final LabelBinding2 binding;

            public Holder(LabelBinding2 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Replaces the rows with a copy of links and redraws all of them; an empty list shows no
         * rows.
         */
        public final void setItems(List<Integer> links) {
            items.clear();
            items.addAll(links);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            LabelBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row__menu, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            int labelRes = items.get(position);
            holder.binding.setLabel(getString(labelRes));
            // The last row has no separator below it.
            holder.binding.dividerView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            // The listener is set again on every bind, so a recycled row opens the link for its
            // current label and not for the one it held before.
            holder.binding.getRoot().setOnClickListener(v -> openLink(labelRes));
            // Applies the new label now instead of at the next frame, so a reused row doesn't
            // briefly show its old text.
            holder.binding.executePendingBindings();
        }
    }
}
