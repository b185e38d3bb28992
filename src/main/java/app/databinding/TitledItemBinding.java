/*
 * Shows a FleetOffer in a list row. setDataModel stores the offer and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings reads the offer's name and details, plus the title,
 * subtitle and strikethrough of its labels, and writes them into five text views through
 * BindingAdapters.bindText. The icons, badge, chevron and containers are only located. Nothing is
 * observed, so later changes inside an offer appear only after setDataModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking3.FleetOffer;
import com.dalsalin.client.R;
import adapters.BindingAdapters;

public class TitledItemBinding extends TitledItemBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public long mDirtyFlags = -1L;

    static {
        // Lists slots 6 to 12; the five text views at slots 1 to 5 are read from the bindings
        // array without being listed here.
        viewIdMap.put(R.ViewIds.icon, 6);
        viewIdMap.put(R.ViewIds.title_container, 7);
        viewIdMap.put(R.ViewIds.info, 8);
        viewIdMap.put(R.ViewIds.label_badge, 9);
        viewIdMap.put(R.ViewIds.labels, 10);
        viewIdMap.put(R.ViewIds.icon_surge, 11);
        viewIdMap.put(R.ViewIds.chevron, 12);
    }

    public TitledItemBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus twelve views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private TitledItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the chevron at slot 12
        // comes first and the text at slot 2 second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[7]
                );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionText.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int fieldId, Object valueObj, int sub) {
        boolean result = false;
        return result;
    }

    @Override
    public void setDataModel(FleetOffer dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setDataModel arriving mid-bind sets
            // fresh bits for another pass.
            mDirtyFlags = 0L;
        }
        final FleetOffer dataModel = this.dataModel;


        String dataModelDetailsType = null;
        String dataModelLabelsSubtitleDataModelLabelsNameDataM = null;
        String dataModelDetails1 = null;
        String dataModelLabelsSubtitle = null;
        String name = null;

        // Mask 0x3 covers both bits, so either a new offer or a full rebind reads the offer again.
        long throttle_interval = dirtyFlags & 0x3L;
        if (throttle_interval != 0) {


            // A null offer leaves all five strings null, so every text view receives null.
            if (dataModel != null) {
                // read dataModel.getName()
                name = dataModel.getName();
                // read dataModel.getLabels()
                FleetOffer.Labels labels = dataModel.getLabels();
                // read dataModel.getDetails()
                dataModelDetails1 = dataModel.getDetails();


                // Without labels, the three label strings stay null while name and details still
                // display.
                if (labels != null) {
                    // read dataModel.labels.getStrikethrough()
                    dataModelDetailsType = labels.getStrikethrough();
                    // read dataModel.labels.getTitle()
                    dataModelLabelsSubtitleDataModelLabelsNameDataM = labels.getTitle();
                    // read dataModel.labels.getSubtitle()
                    dataModelLabelsSubtitle = labels.getSubtitle();
                }
            }
        }
        // Mapping: details to titleText, strikethrough to subtitleText, labels subtitle to
        // detailText, labels title to footerText, and name to captionText.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.titleText, dataModelDetails1);
            BindingAdapters.bindText(this.subtitleText, dataModelDetailsType);
            BindingAdapters.bindText(this.detailText, dataModelLabelsSubtitle);
            BindingAdapters.bindText(this.footerText, dataModelLabelsSubtitleDataModelLabelsNameDataM);
            BindingAdapters.bindText(this.captionText, name);
        }
    }
}
