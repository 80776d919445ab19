package solbevia.indiasimulatorsecond;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;

// The main screen: the table of expenses, income or mood that TableMainLayout fills.
public class MainActivity extends Activity {

    InterstitialAd mInterstitialAd;
    /**
     * The player's ad consent: true asks for personalised ads. No consent screen exists, so
     * requests stay non-personalised.
     */
    boolean mPERSONALIZED = false;
    /**
     * Set by TableMainLayout before it opens a ministry screen, so onResume knows the player
     * comes back from one and the shown table may have changed.
     */
    boolean m_ButtonIconTouch;
    /**
     * The table shown: 0 expenses, 1 income, 2 mood.
     */
    int m_CounterDataTable = 0;
    TextView m_TitleTable;
    ScrollView m_ScrollRaschody;
    ProgressBar m_BarDelay;

    /**
     * 1,252,000,000 is the population every per-capita norm of the ministries is written for.
     */
    BigDecimal m_POPULATION = new BigDecimal("1252000000");
    private TableMainLayout m_TableMainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        m_TitleTable = (TextView) findViewById(R.id.titletable);
        m_ScrollRaschody = (ScrollView) findViewById(R.id.scrollraschody);
        m_BarDelay = (ProgressBar) findViewById(R.id.bardelay);

        mInterstitialAd = new InterstitialAd(this);
        if (mPERSONALIZED)
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        else
            mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build());

        m_TableMainLayout = new TableMainLayout(this, this, m_POPULATION);
        LoadTable();

        Button next = (Button) findViewById(R.id.buttonnexttable);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_CounterDataTable = (m_CounterDataTable + 1) % 3;
                LoadTable();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (m_ButtonIconTouch) {
            m_ButtonIconTouch = false;
            LoadTable();
        }
    }

    /**
     * The extras that ask the AdMob adapter for non-personalised ads.
     */
    Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    // Shows the spinner, which the table's loader hides once its rows are in.
    private void LoadTable() {
        m_BarDelay.setVisibility(View.VISIBLE);
        m_TableMainLayout.GetData();
    }
}
