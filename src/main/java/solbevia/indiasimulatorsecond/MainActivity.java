package solbevia.indiasimulatorsecond;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

// The main screen: the game date, population, popularity and news line above the table of
// expenses, income or mood that TableMainLayout fills.
public class MainActivity extends Activity {

    /**
     * One game day passes every 3 seconds while the screen is resumed.
     */
    static final long GAME_DAY_MILLIS = 3000;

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
    /**
     * The popularity in percent.
     */
    float m_Popularity = 50;
    /**
     * The population change of the last game day, as PopulationRegulation gave it.
     */
    float m_Growth;
    Calendar m_Calendar = Calendar.getInstance();
    private String m_Cities;
    private TextView m_DateText, m_PopulationText, m_PopularityText, m_NewsText;
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");
    private DecimalFormat dfPopularity = new DecimalFormat("0.00");
    private final Handler m_Handler = new Handler(Looper.getMainLooper());
    private final Runnable m_GameDay = new Runnable() {
        @Override
        public void run() {
            NextDay();
            // Posting again after each day keeps the chain going. The 3 seconds count from the end
            // of NextDay, so a slow day lengthens the period.
            m_Handler.postDelayed(this, GAME_DAY_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        m_TitleTable = (TextView) findViewById(R.id.titletable);
        m_ScrollRaschody = (ScrollView) findViewById(R.id.scrollraschody);
        m_BarDelay = (ProgressBar) findViewById(R.id.bardelay);
        m_DateText = (TextView) findViewById(R.id.textdate);
        m_PopulationText = (TextView) findViewById(R.id.textpopulation);
        m_PopularityText = (TextView) findViewById(R.id.textpopularity);
        m_NewsText = (TextView) findViewById(R.id.textnews);
        m_Cities = getString(R.string.cities);
        ShowState();

        mInterstitialAd = new InterstitialAd(this);
        if (mPERSONALIZED)
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        else
            mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build());

        // NextDay replaces m_POPULATION with a new immutable BigDecimal, so the value passed here
        // stays the starting one.
        m_TableMainLayout = new TableMainLayout(this, this, m_POPULATION);
        LoadTable();

        Button next = (Button) findViewById(R.id.buttonnexttable);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 0, 1, 2, 0 through expenses, income and mood.
                m_CounterDataTable = (m_CounterDataTable + 1) % 3;
                LoadTable();
            }
        });

        // A war fought on another screen reaches this one as the extras indexcountry and
        // costforwar; its spoils are counted and shown once.
        Intent intent = getIntent();
        // savedInstanceState is null only on a fresh start, so a rotation that recreates the
        // screen does not show the spoils dialog again.
        if (savedInstanceState == null && intent.hasExtra("indexcountry") && intent.hasExtra("costforwar"))
            new FactoryWar(this, intent.getIntExtra("indexcountry", 0), intent.getStringExtra("costforwar")).ShowDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (m_ButtonIconTouch) {
            m_ButtonIconTouch = false;
            LoadTable();
        }
        // Paired with removeCallbacks in onPause so exactly one chain runs. Without the removal,
        // every resume would add a chain and days would pass faster. The first day after a resume
        // comes a full 3 seconds later.
        m_Handler.postDelayed(m_GameDay, GAME_DAY_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the screen is paused no days pass, and the rest of a started 3 second interval is
        // dropped.
        m_Handler.removeCallbacks(m_GameDay);
    }

    /**
     * One game day: the date moves on, the population grows by what the ministries' spending
     * gives, the popularity erodes by the day's rate, a protest or a strike may break out and
     * take more of it, the adviser may have a word, and the news line changes.
     */
    void NextDay() {
        // Calendar rolls over months and years, so the last day of a month plus one is the first
        // of the next.
        m_Calendar.add(Calendar.DAY_OF_MONTH, 1);

        PopulationRegulation regulation = new PopulationRegulation(this, m_POPULATION);
        regulation.UpdatePopulation();
        m_Growth = regulation.GivePopularity();
        // new BigDecimal(float) takes the float's exact binary value, so 0.1 adds
        // 0.100000001490116. The fraction stays in the population; only the "#,###" display rounds
        // it away.
        m_POPULATION = m_POPULATION.add(new BigDecimal(m_Growth));

        PopularityDrop drop = new PopularityDrop(this, m_POPULATION);
        drop.UpdatePopularity();
        // Nothing here bounds the popularity, so it can fall below 0.
        m_Popularity -= drop.GetCurrentKoffForRating();

        // The day's growth sizes the fine that a protest or strike dialog shows.
        Manifestation manifestation = new Manifestation(this, this, m_Growth, m_Cities);
        manifestation.GetProbability();
        if (manifestation.GetEvent()) {
            manifestation.GetString();
            manifestation.ShowDialog();
            m_Popularity -= manifestation.GetPopularity();
        }
        Zabastovka zabastovka = new Zabastovka(this, this, m_Growth, m_Cities);
        zabastovka.GetProbability();
        if (zabastovka.GetEvent()) {
            zabastovka.GetString();
            zabastovka.ShowDialog();
            m_Popularity -= zabastovka.GetPopularity();
        }

        Adviser adviser = new Adviser(m_POPULATION, this, this);
        if (adviser.GetProbability()) {
            adviser.SearchId();
            adviser.GetDialogAdvice();
        }

        // intValue drops the fraction and, past 2,147,483,647, keeps only the low 32 bits.
        // Calendar.MONTH counts from 0, hence the +1.
        m_NewsText.setText(new MainNews(this, m_Cities, m_POPULATION.intValue(),
                m_Calendar.get(Calendar.DAY_OF_MONTH), m_Calendar.get(Calendar.MONTH) + 1).getNews());
        ShowState();
    }

    private void ShowState() {
        // The date shows as day.month.year with a two-digit day and month. SimpleDateFormat uses
        // the device's default locale.
        m_DateText.setText(getString(R.string.dateday, new SimpleDateFormat("dd.MM.yyyy").format(m_Calendar.getTime())));
        m_PopulationText.setText(getString(R.string.populationday, dfPopulation.format(m_POPULATION)));
        // Always two decimals: 50 shows as 50.00, with the decimal separator of the device locale.
        m_PopularityText.setText(getString(R.string.popularityday, dfPopularity.format(m_Popularity)));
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
