/*
 * Binds a list of countries to RecyclerView rows, each showing the country name in a configurable
 * colour and its flag image. Row clicks go through a CountryClickListener that holds this adapter
 * and that row's country. Flag drawables are resolved from the country code by resource name on
 * first bind, and the id is stored on the Country object, so later binds of that object skip the
 * lookup. The list reference is kept as given, and getItemCount and binding read it directly.
 */
package app.ui.countrypicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import java.util.List;
import java.util.Locale;

import picker.OnCountryClickListener;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    public List<Country> countries;
    public Context context;
    public OnCountryClickListener listener;
    public int textColor;

    public CountryAdapter(Context context, List<Country> fromArray, OnCountryClickListener listener, int textColor) {

        this.context = context;
        this.countries = fromArray;
        this.listener = listener;
        this.textColor = textColor;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final Country country = countries.get(position);
        holder.titleView.setText(country.name);
        // A colour of 0 falls back to black; any other int is used as the text colour.
        holder.titleView.setTextColor(textColor == 0 ? Color.BLACK : textColor);
        Context ctx = context;

        // The flag drawable is looked up by name once and cached on the country.
        if (country.flagResource == -1) {
            try {
                int resId = ctx.getResources().getIdentifier("flag_" + country.code.toLowerCase(Locale.ENGLISH), "drawable", ctx.getPackageName());
                country.flagResource = resId;
            } catch (Exception e) {
                e.printStackTrace();
                // -1 marks the flag as not yet resolved, so the lookup is tried again on the next
                // bind.
                country.flagResource = -1;
            }
        }

        if (country.flagResource != -1) {
            holder.flagView.setImageResource(country.flagResource);
        }
        // A new listener is set on each bind, so a recycled row always reports the country it now
        // shows.
        holder.rootView.setOnClickListener(new CountryClickListener(this, country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Keeps the three child views of item_country found once, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView flagView;
        public LinearLayout rootView;

        public ViewHolder(View view) {
            super(view);
            flagView = view.findViewById(R.id.country_flag);
            titleView = view.findViewById(R.id.country_title);
            rootView = view.findViewById(R.id.rootView);
        }
    }
}
