/*
 * Shows an about page for one taxi city, or a generic page plus a city list when no city is known.
 * onCreate takes the city key from the city extra or, failing that, from the path of the launching
 * link. It maps the key to a CityInfo of string and image resource ids and fills the data binding
 * from it. With an empty key it also fills CityAdapter with a fixed list of keys. Tapping a row
 * calls startForCity, which opens a new instance with that key as its extra, so that instance
 * shows the city page and no list.
 */
package com.dalsalin.client.ui.about;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseAdapter;

import kotlin.collections.CollectionsKt;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.ui.fragment.BaseBindingActivity;

import app.databinding.DetailBinding;
import app.databinding.TextBinding;

import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.about.AboutClickListener;

import app.camera.AppStrings;


public final class AboutActivity extends BaseBindingActivity<DetailBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Path of the launching URI, or empty; assigned in onCreate before any read.
     */
    public String link;
    /**
     * Lower-case city key such as targu-mures; empty means no city was found.
     */
    public String city;
    public final int layoutRes;
    /**
     * Shown only when the city key ends up empty; its rows use the row__city layout.
     */
    public final CityAdapter cityAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    /* Lists the cities; tapping one opens its about page. */
    public final class CityAdapter extends BaseAdapter {

        public CityAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onItemClick(ViewDataBinding binding, int position, Object item) {
            TextBinding textBinding = (TextBinding) binding;
            String cityKey = (String) item;
            Intrinsics.checkNotNullParameter(textBinding, "binding");
            Intrinsics.checkNotNullParameter(cityKey, "data");
            // Opens a fresh AboutActivity for the tapped key on top of this one, which stays in
            // the back stack.
            AboutActivity.startForCity(cityKey, AboutActivity.this);
        }

        @Override
        public void bind(ViewDataBinding binding, int position, Object item) {
            TextBinding textBinding = (TextBinding) binding;
            String cityKey = (String) item;
            Intrinsics.checkNotNullParameter(textBinding, "binding");
            Intrinsics.checkNotNullParameter(cityKey, "data");
            String title;
            // Maps a key to a display title, with Romanian diacritics written as Unicode escapes.
            // A key with no case gets an empty title. Every key that onCreate puts in the list has
            // a case here.
            switch (cityKey) {
                case "botosani":
                    title = "Taxi Boto\u0219ani";
                    break;
                case "ploiesti":
                    title = "Taxi Ploie\u0219ti";
                    break;
                case "suceava":
                    title = "Taxi Suceava";
                    break;
                case "braila":
                    title = "Taxi Br\u0103ila";
                    break;
                case "brasov":
                    title = "Taxi Bra\u0219ov";
                    break;
                case "galati":
                    title = "Taxi Gala\u021bi";
                    break;
                case "slobozia":
                    title = "Taxi Slobozia";
                    break;
                case "oradea":
                    title = "Taxi Oradea";
                    break;
                case "vaslui":
                    title = "Taxi Vaslui";
                    break;
                case "constanta":
                    title = "Taxi Constan\u021ba";
                    break;
                case "cluj":
                    title = "Taxi Cluj-Napoca";
                    break;
                case "deva":
                    title = "Taxi Deva";
                    break;
                case "iasi":
                    title = "Taxi Ia\u0219i";
                    break;
                case "bacau":
                    title = "Taxi Bac\u0103u";
                    break;
                case "buzau":
                    title = "Taxi Buz\u0103u";
                    break;
                case "sibiu":
                    title = "Taxi Sibiu";
                    break;
                case "timisoara":
                    title = "Taxi Timi\u0219oara";
                    break;
                case "targoviste":
                    title = "Taxi T\u00e2rgovi\u0219te";
                    break;
                case "craiova":
                    title = "Taxi Craiova";
                    break;
                case "targu-mures":
                    title = "Taxi T\u00e2rgu-Mure\u0219";
                    break;
                case "baia-mare":
                    title = "Taxi Baia Mare";
                    break;
                case "bucuresti":
                    title = "Taxi Bucure\u0219ti";
                    break;
                default:
                    title = "";
                    break;
            }
            textBinding.setText(title);
        }
    }

    /**
     * A null str stores no usable city value, so onCreate reads it as the empty key and falls back
     * to the link path. No data URI is set, so that path is empty too.
     */
    public static final void startForCity(String str, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("city", str);
        activity.startActivity(intent);
    }

    /**
     * The layout id is handed to the base binding class through getLayoutId, and the adapter's row
     * layout is fixed here.
     */
    public AboutActivity() {
        new LinkedHashMap<>();
        this.layoutRes = R.layout.activity_about;
        this.cityAdapter = new CityAdapter(R.layout.row__city);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Returns false, switching off the base class's resume tracking for this screen.
     */
    @Override
    public boolean isResumeTrackingEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        CityInfo cityInfo;
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        intent.getAction();
        intent.getData();
        // A missing city extra becomes the empty string, which sends the key lookup to the link
        // path below.
        String stringExtra = getIntent().getStringExtra("city");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.city = stringExtra;
        Intent intent2 = getIntent();
        // The link is the path of the intent's data URI. It is empty when the activity was started
        // without one, as startForCity does.
        Uri data = intent2 != null ? intent2.getData() : null;
        String path = data != null ? data.getPath() : null;
        if (path == null) {
            path = "";
        }
        this.link = path;
        String str2 = this.city;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city");
            throw null;
        }
        // Without a city extra, take the city from the link path after its first '-'.
        if (str2.length() == 0) {
            // Example: the path /taxi-targu-mures gives targu-mures, because only the first '-'
            // splits the path. A path with no '-', or an empty path, leaves the key empty, which
            // selects the generic page and the list.
            String suffix = "";
            String str = this.link;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("link");
                throw null;
            }
            if (str.length() != 0) {
                String str3 = this.link;
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("link");
                    throw null;
                }
                if (str3.contains("-")) {
                    String str4 = this.link;
                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("link");
                        throw null;
                    }
                    // Scans for the first '-'. The contains check above guarantees one exists, so
                    // i never stays -1 here and the substring starts just after the dash.
                    int length = str4.length();
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        }
                        if (str4.charAt(i) == '-') {
                            break;
                        }
                        i++;
                    }
                    suffix = str4.substring(i + 1);
                    Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                }
            }
            this.city = suffix;
        }
        String str4 = this.city;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city");
            throw null;
        }
        // Each known key selects its own title, subtitle, content and picture resources. Any other
        // key, including the empty one, falls to the generic taxi set.
        switch (str4) {
            case "botosani":
                cityInfo = new CityInfo(R.string.aso_title_botosani, R.string.aso_subtitle_botosani, R.string.aso_content_botosani, R.drawable.taxi_botosani);
                break;
            case "ploiesti":
                cityInfo = new CityInfo(R.string.aso_title_ploiesti, R.string.aso_subtitle_ploiesti, R.string.aso_content_ploiesti, R.drawable.taxi_ploiesti);
                break;
            case "suceava":
                cityInfo = new CityInfo(R.string.aso_title_suceava, R.string.aso_subtitle_suceava, R.string.aso_content_suceava, R.drawable.taxi_suceava);
                break;
            case "braila":
                cityInfo = new CityInfo(R.string.aso_title_braila, R.string.aso_subtitle_braila, R.string.aso_content_braila, R.drawable.taxi_braila);
                break;
            case "brasov":
                cityInfo = new CityInfo(R.string.aso_title_brasov, R.string.aso_subtitle_brasov, R.string.aso_content_brasov, R.drawable.taxi_brasov);
                break;
            case "galati":
                cityInfo = new CityInfo(R.string.aso_title_galati, R.string.aso_subtitle_galati, R.string.aso_content_galati, R.drawable.taxi_galati);
                break;
            case "slobozia":
                cityInfo = new CityInfo(R.string.aso_title_slobozia, R.string.aso_subtitle_slobozia, R.string.aso_content_slobozia, R.drawable.taxi_slobozia);
                break;
            case "oradea":
                cityInfo = new CityInfo(R.string.aso_title_oradea, R.string.aso_subtitle_oradea, R.string.aso_content_oradea, R.drawable.taxi_oradea);
                break;
            case "vaslui":
                cityInfo = new CityInfo(R.string.aso_title_vaslui, R.string.aso_subtitle_vaslui, R.string.aso_content_vaslui, R.drawable.taxi_vaslui);
                break;
            case "constanta":
                cityInfo = new CityInfo(R.string.aso_title_constanta, R.string.aso_subtitle_constanta, R.string.aso_content_constanta, R.drawable.taxi_constanta);
                break;
            case "cluj":
                cityInfo = new CityInfo(R.string.aso_title_cluj, R.string.aso_subtitle_cluj, R.string.aso_content_cluj, R.drawable.taxi_cluj);
                break;
            case "deva":
                cityInfo = new CityInfo(R.string.aso_title_deva, R.string.aso_subtitle_deva, R.string.aso_content_deva, R.drawable.taxi_deva);
                break;
            case "iasi":
                cityInfo = new CityInfo(R.string.aso_title_iasi, R.string.aso_subtitle_iasi, R.string.aso_content_iasi, R.drawable.taxi_iasi);
                break;
            case "bacau":
                cityInfo = new CityInfo(R.string.aso_title_bacau, R.string.aso_subtitle_bacau, R.string.aso_content_bacau, R.drawable.taxi_bacau);
                break;
            case "buzau":
                cityInfo = new CityInfo(R.string.aso_title_buzau, R.string.aso_subtitle_buzau, R.string.aso_content_buzau, R.drawable.taxi_buzau);
                break;
            case "sibiu":
                cityInfo = new CityInfo(R.string.aso_title_sibiu, R.string.aso_subtitle_sibiu, R.string.aso_content_sibiu, R.drawable.taxi_sibiu);
                break;
            case "timisoara":
                cityInfo = new CityInfo(R.string.aso_title_timisoara, R.string.aso_subtitle_timisoara, R.string.aso_content_timisoara, R.drawable.taxi_timisoara);
                break;
            case "targoviste":
                cityInfo = new CityInfo(R.string.aso_title_targoviste, R.string.aso_subtitle_targoviste, R.string.aso_content_targoviste, R.drawable.taxi_targoviste);
                break;
            case "craiova":
                cityInfo = new CityInfo(R.string.aso_title_craiova, R.string.aso_subtitle_craiova, R.string.aso_content_craiova, R.drawable.taxi_craiova);
                break;
            case "targu-mures":
                cityInfo = new CityInfo(R.string.aso_title_targu_mures, R.string.aso_subtitle_targu_mures, R.string.aso_content_targu_mures, R.drawable.taxi_targu_mures);
                break;
            case "baia-mare":
                cityInfo = new CityInfo(R.string.aso_title_baia_mare, R.string.aso_subtitle_baia_mare, R.string.aso_content_baia_mare, R.drawable.taxi_baia_mare);
                break;
            case "bucuresti":
                cityInfo = new CityInfo(R.string.aso_title_bucuresti, R.string.aso_subtitle_bucuresti, R.string.aso_content_bucuresti, R.drawable.taxi_bucuresti);
                break;
            default:
                cityInfo = new CityInfo(R.string.aso_title_taxi, R.string.aso_subtitle_taxi, R.string.aso_content_taxi, R.drawable.taxi);
                break;
        }
        DetailBinding binding = this.binding;
        // The binding is null-checked before each use, so each block is silently skipped if the
        // base class has not created it.
        if (binding != null) {
            String str5 = this.link;
            if (str5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("link");
                throw null;
            }
            // The enabled flag is true only when the activity was opened from a link whose path is
            // not empty.
            binding.setEnabled(str5.length() > 0);
        }
        DetailBinding binding2 = this.binding;
        if (binding2 != null) {
            int titleRes = cityInfo.titleRes;
            // Title and subtitle strings are looked up through the application instance rather
            // than this activity.
            String string = App.getInstance().getString(titleRes);
            Intrinsics.checkNotNullExpressionValue(string, "App.instance.getString(id)");
            binding2.setTitle(string);
        }
        DetailBinding binding3 = this.binding;
        if (binding3 != null) {
            int subtitleRes = cityInfo.subtitleRes;
            String string2 = App.getInstance().getString(subtitleRes);
            Intrinsics.checkNotNullExpressionValue(string2, "App.instance.getString(id)");
            binding3.setSubtitle(string2);
        }
        DetailBinding binding4 = this.binding;
        if (binding4 != null) {
            TextView description = binding4.description;
            if (description != null) {
                // The content string is HTML. API 24 and later use the fromHtml overload that
                // takes flags; older releases use the single-argument form.
                String stringChecked = AppStrings.getStringChecked(cityInfo.contentRes, "App.instance.getString(id)");
                description.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(stringChecked, 319) : Html.fromHtml(stringChecked));
            }
        }
        DetailBinding binding5 = this.binding;
        if (binding5 != null) {
            ImageView imageView = binding5.secondIcon;
            if (imageView != null) {
                Picasso imageLoader = Picasso.get();
                int imageRes = cityInfo.imageRes;
                Objects.requireNonNull(imageLoader);
                // A zero resource id is rejected with IllegalArgumentException before Picasso
                // loads the picture into secondIcon with no callback.
                if (imageRes == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                imageLoader.load(imageRes).into(imageView, null);
            }
        }
        DetailBinding binding6 = this.binding;
        if (binding6 != null) {
            ImageView imageView2 = binding6.firstIcon;
            if (imageView2 != null) {
                // The first icon gets AboutClickListener with argument 0. The third icon and the
                // action button both get argument 1, so those two share one behaviour.
                imageView2.setOnClickListener(new AboutClickListener(this, 0));
            }
        }
        DetailBinding binding7 = this.binding;
        if (binding7 != null) {
            ImageView imageView3 = binding7.thirdIcon;
            if (imageView3 != null) {
                imageView3.setOnClickListener(new AboutClickListener(this, 1));
            }
        }
        DetailBinding binding8 = this.binding;
        if (binding8 != null) {
            Button button = binding8.actionButton;
            if (button != null) {
                button.setOnClickListener(new AboutClickListener(this, 1));
            }
        }
        String str6 = this.city;
        if (str6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city");
            throw null;
        } else if (str6.length() == 0) {
            // Only the keyless page builds the list. Each of its 22 keys has a case in both
            // switches, and the LinearLayoutManager lays the rows out vertically, not reversed.
            List x = CollectionsKt.listOf(new String[]{"bucuresti", "brasov", "constanta", "cluj", "timisoara", "iasi", "craiova", "sibiu", "targu-mures", "suceava", "braila", "galati", "baia-mare", "ploiesti", "deva", "bacau", "targoviste", "slobozia", "vaslui", "botosani", "buzau", "oradea"});
            this.cityAdapter.setItems(x);
            DetailBinding binding9 = this.binding;
            if (binding9 != null) {
                RecyclerView recyclerView = binding9.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(this.cityAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                }
            }
        }
    }

    /**
     * Holds four resource ids (title, subtitle, HTML content and picture), picked by the key
     * switch in onCreate.
     */
    public static final class CityInfo {
        public final int titleRes;
        public final int subtitleRes;
        public final int contentRes;
        public final int imageRes;

        public CityInfo(int titleRes, int subtitleRes, int contentRes, int imageRes) {
            this.titleRes = titleRes;
            this.subtitleRes = subtitleRes;
            this.contentRes = contentRes;
            this.imageRes = imageRes;
        }
    }
}
