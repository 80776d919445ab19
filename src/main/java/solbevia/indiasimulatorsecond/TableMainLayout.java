/*
 * Builds three table panels for the main screen and fills whichever one MainActivity's
 * m_CounterDataTable selects: daily spending per ministry, daily income per industry, and a mood
 * icon per ministry. The constructor inflates all three layouts once, caches their cells in fields
 * and wires each row to open a detail activity; expense rows first show a loaded interstitial ad.
 * GetData then starts one of three AsyncTasks. Each task empties m_ScrollRaschody, reads the first
 * row of several SQLite tables in the background with hard-coded fallbacks, then on the UI thread
 * writes its results into the cached views and moves its panel into the scroll container. The
 * tasks share the view fields, dfPopulation and m_POPULATION but keep their own figures in their
 * own fields.
 */
package solbevia.indiasimulatorsecond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;

// Holds the view fields for the main table screen and the constructor that stores the context,
// activity and population value, then sets up the layouts.
// Holds the text views and layout references for the main table, and two background
// tasks: one that fills in the daily expense figures and one that clears the expense
// panel while it loads.
class TableMainLayout {
/**
 * Context used to inflate the layouts, to read string and mipmap resources, and to start the
 * detail activities; the listeners and the tasks all reach resources through it.
 */
private Context m_Context;
/**
 * Owning screen whose fields this class reads and writes: the interstitial ad and its
 * mPERSONALIZED flag, m_ButtonIconTouch raised before navigation, m_CounterDataTable that picks
 * the table, and the title text, progress bar and scroll container that the tasks update.
 */
private MainActivity m_MainActivity;

/**
 * Cells of the income table (inflateprofit), filled by GetDochody with one daily amount per
 * industry. They are bound once in getLayouts and reused on every refresh, so a task only has to
 * set their text.
 */
private TextView m_Machinery_TV;
private TextView m_Chemical_TV;
private TextView m_Energy_TV;
/**
 * Energy is the one ministry whose image is declared here among the income cells; its text view
 * m_Energy_TV still lives in the expense table, and the image in the mood table.
 */
private ImageView m_Energy_TV_Mood;
private TextView m_Fuel_TV;

private TextView m_Food_TV;
private TextView m_Ferrous_TV;
private TextView m_Nonferrous_TV;
private TextView m_Glass_TV;
private TextView m_Electrical_TV;
private TextView m_Medical_TV;
private TextView m_Armament_TV;
private TextView m_Timber_TV;
private TextView m_Consumer_TV;
private TextView m_Work_TV;
private ImageView m_Work_TV_Mood;
/**
 * Population fixed at construction. GetRaschody divides it to get numberBabyFirst, numberWorking,
 * numberPension, numberNeed and numberOt, so it must not be null (the divide calls would throw),
 * and a new value needs a new TableMainLayout.
 */
private BigDecimal m_POPULATION;

/**
 * Expense text views and their mood images come in pairs per ministry: the text is bound from the
 * expense layout and filled by GetRaschody, the image is bound from the mood layout and set by
 * GetMood.
 */
private TextView m_Education_TV;
private ImageView m_Education_TV_Mood;
private TextView m_Science_TV;
private ImageView m_Science_TV_Mood;
private TextView m_Health_TV;
private ImageView m_Health_TV_Mood;
private TextView m_Sport_TV;
private ImageView m_Sport_TV_Mood;
private TextView m_Religion_TV;
private ImageView m_Religion_TV_Mood;
private TextView m_Culture_TV;
private ImageView m_Culture_TV_Mood;
private TextView m_Infra_TV;
private ImageView m_Infra_TV_Mood;
private TextView m_Police_TV;
private ImageView m_Police_TV_Mood;
private TextView m_MID_TV;
private ImageView m_MID_TV_Mood;
private TextView m_SBU_TV;
private ImageView m_SBU_TV_Mood;
private TextView m_SocPol_TV;
private ImageView m_SocPol_TV_Mood;
private TextView m_ZHKCH_TV;
private ImageView m_ZHKCH_TV_Mood;
private TextView m_InternationalOrg_TV;
private ImageView m_InternationalOrg_TV_Mood;

/**
 * m_Taxes_TV is bound in the income table while the Defense, Eco and Justice text views are bound
 * in the expense table; all four images here come from the mood table.
 */
private TextView m_Taxes_TV;
private ImageView m_Taxes_TV_Mood;
private TextView m_Defense_TV;
private ImageView m_Defense_TV_Mood;
private TextView m_Eco_TV;
private ImageView m_Eco_TV_Mood;
private TextView m_Justice_TV;
private ImageView m_Justice_TV_Mood;

private TextView m_GSCHS_TV;
private ImageView m_GSCHS_TV_Mood;

/**
 * The three inflated panels: mood, income and expense. Each is created once with no parent and is
 * moved into m_ScrollRaschody by the task that fills it; every task empties the container before
 * adding its own panel, so one panel is attached at a time.
 */
private TableLayout m_nastriytable;
private TableLayout m_dochodtable;
private TableLayout m_generalconsumed;


/**
 * Shared formatter for every amount shown: digit grouping and no decimals, so 12175.4 prints as
 * 12,175, with the separator taken from the default locale and fractions rounded half-even.
 * DecimalFormat is not thread-safe; here it is used from onPostExecute, which runs on the UI
 * thread.
 */
private DecimalFormat dfPopulation = new DecimalFormat("#,###");

/**
 * Stores the collaborators before calling getLayouts, because the click listeners built there
 * capture m_MainActivity and m_Context. Inflating here means every cell exists before the first
 * GetData call fills it.
 */
TableMainLayout(Context context, MainActivity mainActivity, BigDecimal population) {
    m_Context = context;
    m_MainActivity = mainActivity;
    m_POPULATION = population;

        getLayouts();

    }

	/**
	 * Inflates the expense, income and mood tables, caches their cells in fields, and attaches a
	 * click listener to each row it looks up so that a tap opens the matching detail screen. It
	 * runs once from the constructor; another call would build fresh views and repoint the fields
	 * at them.
	 */
	@SuppressLint("InflateParams")
	private void getLayouts() {
		// Inflating with a null root returns the table itself, unattached; the XML root's layout_
		// attributes are dropped, which is why the InflateParams lint warning is suppressed.
		LayoutInflater inflater = LayoutInflater.from(m_Context);

		m_generalconsumed = (TableLayout) inflater.inflate(R.layout.inflateexpenses, null, false);
		
		// Ids are resolved inside each inflated layout, so one id can name different cells:
		// textView300 is the police cell here, the taxes cell in the income table and the police
		// image in the mood table. Look ids up through the right table.
		m_Police_TV = (TextView) m_generalconsumed.findViewById(R.id.textView300);
		m_Energy_TV = (TextView) m_generalconsumed.findViewById(R.id.textView301);
		m_Eco_TV = (TextView) m_generalconsumed.findViewById(R.id.textView302);
		m_GSCHS_TV = (TextView) m_generalconsumed.findViewById(R.id.textView303);
		m_Infra_TV = (TextView) m_generalconsumed.findViewById(R.id.textView304);
		m_ZHKCH_TV = (TextView) m_generalconsumed.findViewById(R.id.textView305);
		m_Culture_TV = (TextView) m_generalconsumed.findViewById(R.id.textView306);
		m_SocPol_TV = (TextView) m_generalconsumed.findViewById(R.id.textView307);
		m_Sport_TV = (TextView) m_generalconsumed.findViewById(R.id.textView308);
		// textView309 is not looked up; the numbering jumps from 308 to 310 here and in the other
		// two tables.
		m_Science_TV = (TextView) m_generalconsumed.findViewById(R.id.textView310);
		m_Defense_TV = (TextView) m_generalconsumed.findViewById(R.id.textView311);
		m_Education_TV = (TextView) m_generalconsumed.findViewById(R.id.textView312);
		m_Health_TV = (TextView) m_generalconsumed.findViewById(R.id.textView313);
		m_Justice_TV = (TextView) m_generalconsumed.findViewById(R.id.textView314);
		m_Work_TV = (TextView) m_generalconsumed.findViewById(R.id.textView315);
		m_SBU_TV = (TextView) m_generalconsumed.findViewById(R.id.textView316);
		m_MID_TV = (TextView) m_generalconsumed.findViewById(R.id.textView317);
		m_InternationalOrg_TV = (TextView) m_generalconsumed.findViewById(R.id.textView318);
		m_Religion_TV = (TextView) m_generalconsumed.findViewById(R.id.textView319);
		
		// The income layout has its own set of ids; no cell is bound to textView301 here, as taxes
		// uses 300 and electrical starts at 302.
		m_dochodtable = (TableLayout) inflater.inflate(R.layout.inflateprofit, null, false);
		
		m_Taxes_TV = (TextView) m_dochodtable.findViewById(R.id.textView300);
		m_Electrical_TV = (TextView) m_dochodtable.findViewById(R.id.textView302);
		m_Fuel_TV = (TextView) m_dochodtable.findViewById(R.id.textView303);
		m_Ferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView304);
		m_Nonferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView305);
		m_Chemical_TV = (TextView) m_dochodtable.findViewById(R.id.textView306);
		m_Machinery_TV = (TextView) m_dochodtable.findViewById(R.id.textView307);
		m_Timber_TV = (TextView) m_dochodtable.findViewById(R.id.textView308);
		m_Glass_TV = (TextView) m_dochodtable.findViewById(R.id.textView310);
		m_Food_TV = (TextView) m_dochodtable.findViewById(R.id.textView311);
		m_Consumer_TV = (TextView) m_dochodtable.findViewById(R.id.textView312);
		m_Armament_TV = (TextView) m_dochodtable.findViewById(R.id.textView313);
		m_Medical_TV = (TextView) m_dochodtable.findViewById(R.id.textView314);
		
		// The mood layout reuses the expense ids for its images, so the same number picks the same
		// ministry in both tables.
		m_nastriytable = (TableLayout) inflater.inflate(R.layout.inflatemood, null, false);

		// The taxes image uses textView1300, because textView300 in this layout is already the
		// police image.
		m_Taxes_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView1300);
		m_Police_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView300);
		m_Energy_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView301);
		m_Eco_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView302);
		m_GSCHS_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView303);
		m_Infra_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView304);
		m_ZHKCH_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView305);
		m_Culture_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView306);
		m_SocPol_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView307);
		m_Sport_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView308);
		m_Science_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView310);
		m_Defense_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView311);
		m_Education_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView312);
		m_Health_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView313);
		m_Justice_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView314);
		m_Work_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView315);
		m_SBU_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView316);
		m_MID_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView317);
		m_InternationalOrg_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView318);
		m_Religion_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView319);
		
		// Row containers of the expense table; each gets a listener below. findViewById returns
		// null for an id the layout lacks, so the layout must contain every one of these row ids
		// before setOnClickListener is called.
		TableRow policetr = (TableRow) m_generalconsumed.findViewById(R.id.trpolice);
		TableRow energetytr = (TableRow) m_generalconsumed.findViewById(R.id.trenergy);
		TableRow ecologytr = (TableRow) m_generalconsumed.findViewById(R.id.trecology);
		TableRow gschs = (TableRow) m_generalconsumed.findViewById(R.id.trgschs);
		TableRow infrastructure = (TableRow) m_generalconsumed.findViewById(R.id.trinfrastructure);
		TableRow zhkch = (TableRow) m_generalconsumed.findViewById(R.id.trzhkch);
		TableRow culture = (TableRow) m_generalconsumed.findViewById(R.id.trculture);
		TableRow socpol = (TableRow) m_generalconsumed.findViewById(R.id.trsocpol);
		TableRow sport = (TableRow) m_generalconsumed.findViewById(R.id.trsport);
		TableRow science = (TableRow) m_generalconsumed.findViewById(R.id.trscience);
		TableRow army = (TableRow) m_generalconsumed.findViewById(R.id.trarmy);
		TableRow education = (TableRow) m_generalconsumed.findViewById(R.id.treducation);
		TableRow health = (TableRow) m_generalconsumed.findViewById(R.id.trhealth);
		TableRow justice = (TableRow) m_generalconsumed.findViewById(R.id.trjustice);
		TableRow work = (TableRow) m_generalconsumed.findViewById(R.id.trwork);
		TableRow sbu = (TableRow) m_generalconsumed.findViewById(R.id.trsbu);
		TableRow mid = (TableRow) m_generalconsumed.findViewById(R.id.trmid);
		TableRow interorg = (TableRow) m_generalconsumed.findViewById(R.id.trinterorg);
		TableRow religion = (TableRow) m_generalconsumed.findViewById(R.id.trreligion);

		// Expense rows gate navigation on the interstitial ad: when one is loaded it is shown and
		// the police screen opens only after the ad closes; otherwise the screen opens at once.
		// The same pattern repeats for each expense row below, with a different target activity.
		policetr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The null check comes first, so a MainActivity whose ad object was never created
				// still navigates; an ad that is not yet loaded takes the same direct path.
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					// The listener is attached to the shared ad object after show() and replaces
					// any listener set by an earlier tap, so the activity opened on close is the
					// one for the row tapped last.
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							// m_ButtonIconTouch is set to true before every startActivity call in
							// this class, in the ad path and the direct path alike.
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Police.class));
							
							// Once the ad has closed, a new ad is requested so the next tap can
							// show one. mPERSONALIZED chooses between a plain request and one
							// carrying getNonPersonalizedAdsBundle as network extras for
							// AdMobAdapter.
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					// Direct path when no ad is ready: same flag and same target as the close
					// handler, but no new ad is requested here.
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Police.class));
				}

			}
		});
		
		// Energy row: same ad-gated flow as the police row, opening Energetics.
		energetytr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Energetics.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Energetics.class));
				}

			}
		});

		// Ecology row: same ad-gated flow, opening Ecology.
		ecologytr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Ecology.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Ecology.class));
				}

			}
		});
		
		// gschs row: same ad-gated flow, opening EmergencySituations.
		gschs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
				}

			}
		});
		
		// Infrastructure row: same ad-gated flow, opening Infrastructure.
		infrastructure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
				}

			}
		});
		
		// zhkch row: same ad-gated flow, opening Housing.
		zhkch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Housing.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Housing.class));
				}

			}
		});
		
		// Culture row: same ad-gated flow, opening Culture.
		culture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Culture.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Culture.class));
				}

			}
		});
		
		// socpol row: same ad-gated flow, opening Family.
		socpol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Family.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Family.class));
				}

			}
		});
		
		// Sport row: same ad-gated flow, opening Sport.
		sport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Sport.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Sport.class));
				}

			}
		});
		
		// Science row: same ad-gated flow, opening Science.
		science.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Science.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Science.class));
				}

			}
		});
		
		// army row: same ad-gated flow, opening Army.
		army.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Army.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Army.class));
				}

			}
		});
		
		// Education row: same ad-gated flow, opening Education.
		education.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Education.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Education.class));
				}

			}
		});
		// Health row: same ad-gated flow, opening Health.
		health.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Health.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Health.class));
				}

			}
		});
		
		// Justice row: same ad-gated flow, opening Justice.
		justice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Justice.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Justice.class));
				}

			}
		});
		
		// Work row: same ad-gated flow, opening Work.
		work.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Work.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Work.class));
				}

			}
		});
		
		// sbu row: same ad-gated flow, opening SecurityService.
		sbu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, SecurityService.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, SecurityService.class));
				}

			}
		});
		
		// mid row: same ad-gated flow, opening ForeignAffairs.
		mid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
				}

			}
		});

		
		// interorg row: same ad-gated flow, opening InternationalOrganizations.
		interorg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
				}

			}
		});
		
		// Religion row: last of the expense rows, same ad-gated flow, opening Religion.
		religion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Religion.class));
							
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Religion.class));
				}

			}
		});

		// Income table rows. These navigate straight away with no interstitial check, unlike the
		// expense rows above.
		TableRow trtaxes = (TableRow) m_dochodtable.findViewById(R.id.trtaxes);
		TableRow energstvo = (TableRow) m_dochodtable.findViewById(R.id.trenergetyka);
		TableRow toplivo = (TableRow) m_dochodtable.findViewById(R.id.trtoplyvna);
		TableRow zalizo = (TableRow) m_dochodtable.findViewById(R.id.trchernayamet);
		TableRow misn = (TableRow) m_dochodtable.findViewById(R.id.trcolorovamet);
		TableRow chimya = (TableRow) m_dochodtable.findViewById(R.id.trchimiya);
		TableRow mash = (TableRow) m_dochodtable.findViewById(R.id.tringenerring);
		TableRow drewina = (TableRow) m_dochodtable.findViewById(R.id.trlesnaya);
		TableRow snklo = (TableRow) m_dochodtable.findViewById(R.id.trsteklo);
		TableRow ed = (TableRow) m_dochodtable.findViewById(R.id.treda);
		TableRow llp = (TableRow) m_dochodtable.findViewById(R.id.trlegkaya);
		TableRow army1 = (TableRow) m_dochodtable.findViewById(R.id.trmillitary);
		TableRow med = (TableRow) m_dochodtable.findViewById(R.id.trmedicicne);
		
		// The taxes row opens its own Taxes screen; the other income rows all open Economy and
		// differ only in the extra they pass.
		trtaxes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
		// Each industry row sends Economy an int extra under the key "value": 0 for this row,
		// rising by one per row up to 11 for the medical row, in the order the rows are declared
		// above. Key and numbers must match what Economy reads.
		energstvo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 0);
				m_Context.startActivity(inten);
			}
		});
		
		// Index 1 for the toplyvna row.
		toplivo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 1);
				m_Context.startActivity(inten);
			}
		});
		
		// Index 2 for the chernayamet row; the indexes after it continue without gaps.
		zalizo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 2);
				m_Context.startActivity(inten);
			}
		});
		
		misn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 3);
				m_Context.startActivity(inten);
			}
		});
		
		chimya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 4);
				m_Context.startActivity(inten);
			}
		});
		
		mash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 5);
				m_Context.startActivity(inten);
			}
		});
		
		drewina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 6);
				m_Context.startActivity(inten);
			}
		});
		
		snklo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 7);
				m_Context.startActivity(inten);
			}
		});
		
		ed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 8);
				m_Context.startActivity(inten);
			}
		});
		
		llp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 9);
				m_Context.startActivity(inten);
			}
		});
		
		army1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 10);
				m_Context.startActivity(inten);
			}
		});
		
		// Index 11, the last industry index.
		med.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 11);
				m_Context.startActivity(inten);
			}
		});
	
	// Mood table rows reuse the expense row ids inside their own layout and open the same
	// activities, but with no ad step; trtaxes1 additionally opens Taxes, a screen the expense
	// table does not link to.
	TableRow trtaxes1 = (TableRow) m_nastriytable.findViewById(R.id.trtaxes);
	TableRow policetr1 = (TableRow) m_nastriytable.findViewById(R.id.trpolice);
	TableRow energetytr1 = (TableRow) m_nastriytable.findViewById(R.id.trenergy);
	TableRow ecologytr1 = (TableRow) m_nastriytable.findViewById(R.id.trecology);
	TableRow gschs1 = (TableRow) m_nastriytable.findViewById(R.id.trgschs);
	TableRow infrastructure1 = (TableRow) m_nastriytable.findViewById(R.id.trinfrastructure);
	TableRow zhkch1 = (TableRow) m_nastriytable.findViewById(R.id.trzhkch);
	TableRow culture1 = (TableRow) m_nastriytable.findViewById(R.id.trculture);
	TableRow socpol1 = (TableRow) m_nastriytable.findViewById(R.id.trsocpol);
	TableRow sport1 = (TableRow) m_nastriytable.findViewById(R.id.trsport);
	TableRow science1 = (TableRow) m_nastriytable.findViewById(R.id.trscience);
	TableRow army21 = (TableRow) m_nastriytable.findViewById(R.id.trarmy);
	TableRow education1 = (TableRow) m_nastriytable.findViewById(R.id.treducation);
	TableRow health1 = (TableRow) m_nastriytable.findViewById(R.id.trhealth);
	TableRow justice1 = (TableRow) m_nastriytable.findViewById(R.id.trjustice);
	TableRow work1 = (TableRow) m_nastriytable.findViewById(R.id.trwork);
	TableRow sbu1 = (TableRow) m_nastriytable.findViewById(R.id.trsbu);
	TableRow mid1 = (TableRow) m_nastriytable.findViewById(R.id.trmid);
	TableRow interorg1 = (TableRow) m_nastriytable.findViewById(R.id.trinterorg);
	TableRow religion1 = (TableRow) m_nastriytable.findViewById(R.id.trreligion);
		
		// Taxes from the mood table: direct navigation, same as the income table's taxes row.
		trtaxes1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
		// Police from the mood table opens the same screen as the expense row, without the
		// interstitial.
		policetr1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Police.class));
			}
		});
		
		energetytr1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Energetics.class));
			}
		});

		ecologytr1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Ecology.class));
			}
		});
		
		gschs1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
			}
		});
		
		infrastructure1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
			}
		});
		
		zhkch1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Housing.class));
			}
		});
		
		culture1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Culture.class));
			}
		});
		
		socpol1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Family.class));
			}
		});
		
		sport1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Sport.class));
			}
		});
		
		science1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Science.class));
			}
		});
		
		army21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Army.class));
			}
		});
		
		education1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Education.class));
			}
		});
		
		health1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Health.class));
			}
		});
		
		justice1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Justice.class));
			}
		});
		
		work1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Work.class));
			}
		});
		
		sbu1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, SecurityService.class));
			}
		});
		
		mid1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
			}
		});

		
		interorg1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
			}
		});
		
		religion1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Religion.class));
			}
		});
	}

	/**
	 * Entry point for refreshing the visible table: sets the title for the current
	 * m_CounterDataTable and starts the matching task. A value other than 0, 1 or 2 changes
	 * nothing. Each call builds a new task object, because an AsyncTask instance can be executed
	 * only once.
	 */
	void GetData()
	{
		switch (m_MainActivity.m_CounterDataTable) {
		case 0: {
			m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.generalconsumed));
			// THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
			// queuing behind them on the default serial executor, so two quick calls can overlap;
			// each onPostExecute empties the container before adding its own panel, so the task
			// that finishes last decides which panel shows.
			new GetRaschody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);  //Таблица Расходы
            break;
        }
        case 1: {
        	m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.dochodtable));
			new GetDochody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR); //Таблица Доходы
            break;
        }
        
		case 2: {
			m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.nastriytable));
			new GetMood().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR); // Таблица Настроения
			break;
		}
		
    }
	}

	/**
	 * Turns a mood score into a smiley number by clamping it to 0..5 and reversing it: 0 and 1
	 * give 5, 2 gives 4, 3 gives 3, 4 gives 2, 5 gives 1. A police score of 2 thus shows "smile4",
	 * and a score of 7 is clamped to 5 and shows "smile1".
	 */
	private int converter(int i) {
        // Clamping first keeps every input inside the switch cases, so callers may pass any int,
        // including negative values.
        if (i > 5)
            i = 5;
        else if (i < 0)
            i = 0;
        switch (i) {
            case 0:
                return 5;
            case 1:
                return 5;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 2;
            case 5:
                return 1;
        }
        return i;
    }
	/**
	 * Computes a daily cost per ministry from its rating columns, staff counts, salaries and
	 * commission costs, then writes them as negative per-day texts into the expense table. Each
	 * block queries one table, takes the first row or keeps hard-coded defaults, closes the cursor
	 * and combines the values with fixed weights; results sit in fields because doInBackground
	 * must not touch views.
	 */
	private class GetRaschody extends AsyncTask<Void, Void, Void> {

		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask makes these writes
		 * visible on the UI thread. As floats they keep only about seven significant digits, which
		 * is enough for the whole-number display.
		 */
		private float m_Cost_Police, m_Cost_Energy, m_Cost_Ecology,
				m_Cost_GSCHS, m_Cost_Infrastructure, m_Cost_ZHKCH,
				m_Cost_Culture, m_Cost_SocPol, m_Cost_Sport, m_Cost_Science,
				m_Cost_Army, m_Cost_Education, m_Cost_Health, m_Cost_Justice,
				m_Cost_Work, m_Cost_SecurityService, m_Cost_MID, m_Cost_Religion;
		/**
		 * Starts at 0 because membership fees are added one by one. With no organization row, the
		 * default flags (wto, sho, oon, sng) give 5000 + 3000 + 10000 + 3000 = 21000.
		 */
		private float m_Cost_InternationalOrg = 0;

		/**
		 * Runs on the UI thread before the queries: empties and hides the scroll container so the
		 * previous table is not shown while figures are computed; onPostExecute reattaches
		 * m_generalconsumed.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			m_MainActivity.m_ScrollRaschody.removeAllViews();
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}

        /**
         * Runs on a worker thread and touches no views. Each cursor is closed before the variable
         * is reused for the next query. getWritableDatabase is used even for reads, except for the
         * organization query.
         */
        @Override
        protected Void doInBackground(Void... params) {
            //////////////////////////MVD//////POLICE/////////////////
            Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
            // Fallback police ratings, used when the table is empty. With them the weighted part
            // below is 480 + 975 + 1060 + 1300 + 1540 + 3800 + 2090 + 930 = 12175, before
            // commissions and salaries are added.
            float crime=1,patrol=1.5f,pretrial=1.5f,security=2,special=2.5f,specialpurpose=2,president=4,proprietary=2;
            // Only the first row is read. A null cursor, an empty table or a failed moveToFirst
            // leaves the defaults above in force.
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                crime = cursor.getFloat(cursor.getColumnIndex("crime"));
                patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
                pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                security = cursor.getFloat(cursor.getColumnIndex("security"));
                special = cursor.getFloat(cursor.getColumnIndex("special"));
                specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                president = cursor.getFloat(cursor.getColumnIndex("president"));
                proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Guard commission cost defaults to 0, so it adds nothing when currentguardcomm has no
            // row; the police commission below works the same way.
            int costGuardCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                costGuardCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            int costPoliceCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                costPoliceCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
            // Fallback staff figures: 1,500,000 police paid 2500 and no guards.
            int numberPolice=1500000,numberGuard=0,salaryPolice=2500,salaryGuard=0;
            if(cursor != null && cursor.moveToFirst()){
                numberPolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
                numberGuard = cursor.getInt(cursor.getColumnIndex("numberguard"));
                salaryPolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
                salaryGuard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Each rating is multiplied by its own fixed weight, then both commission costs are
            // added as whole numbers.
            m_Cost_Police=(((pretrial*320)+(patrol*650)+(security*530)+(special*520)+
                    (specialpurpose*770)+(president*950)+(proprietary*1045)+(crime*930))+costGuardCommRegular+costPoliceCommRegular);
            // salaryPolice / 80 is integer division and runs first, so 2500 gives 31, not 31.25;
            // 1,500,000 × 31 = 46,500,000 is then divided by MyApplication.CostForDay. The product
            // is int arithmetic and wraps past Integer.MAX_VALUE, which at 31 per head takes more
            // than about 69 million staff. Every salary term in this task uses the same truncating
            // pattern.
            m_Cost_Police+=(numberPolice*(salaryPolice / 80) / MyApplication.CostForDay);
            // Guards use the same formula; with the default of 0 guards this term is 0.
            m_Cost_Police+=(numberGuard*(salaryGuard / 80) / MyApplication.CostForDay);
            ////////////////////////////////END MVD/////////////////////////////////
            //////////////////MEN/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
            // Energy fallbacks. The weighted sum below is then 1665 + 1162.5 + 800 + 155 + 275 +
            // 710 + 1080 = 5847.5.
            float aes=3,ges=2.5f,tes=2,ses=0.5f,ves=1.0f,proizvod=2,object=3;
            // staff and salary are reused by later blocks. Each block that needs them resets its
            // own defaults before querying, so one ministry's values do not carry into the next
            // when a table is empty.
            int staff=95000,salary=2100;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                aes = cursor.getFloat(cursor.getColumnIndex("aes"));
                ges = cursor.getFloat(cursor.getColumnIndex("ges"));
                tes = cursor.getFloat(cursor.getColumnIndex("tes"));
                ses = cursor.getFloat(cursor.getColumnIndex("ses"));
                ves = cursor.getFloat(cursor.getColumnIndex("ves"));
                proizvod = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
                object = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Energy=((aes*555)+(ges*465)+(tes*400)+(ses*310)+(ves*275)+(proizvod*355)+(object*360));
            // With defaults: 95,000 × (2100 / 80 = 26) = 2,470,000, then divided by CostForDay.
            m_Cost_Energy+=(staff*(salary / 80)/MyApplication.CostForDay);
            ///////////////////END MEN/////////////////////
            //////////////////MOS/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
            // Ecology fallbacks; the columns use different names (zabrudnenyaair, roslyny, tvaryny
            // and so on) from these locals.
            float vidchody=1.0f,licenziya=1.5f,air=1.5f,flora=2.0f,fauna=2.0f,zapoved=3.0f,vidtvoryavody=2.0f,vidkrytywody=2.0f,nadra=1.5f;
            // Reset before the query so the energy staff figures are not carried into ecology.
            staff=56000;
            salary=2000;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
                licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
                air = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
                flora = cursor.getFloat(cursor.getColumnIndex("roslyny"));
                fauna = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
                zapoved = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
                vidtvoryavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
                vidkrytywody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
                nadra = cursor.getFloat(cursor.getColumnIndex("nadry"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Nine weighted ratings; the defaults give 600 + 825 + 975 + 1000 + 1460 + 2100 + 1500
            // + 1060 + 1275 = 10795.
            m_Cost_Ecology=((vidchody*600)+(licenziya*550)+(air*650)+(flora*500)+(fauna*730)+(zapoved*700)+(vidtvoryavody*750)+(vidkrytywody*530)+(nadra*850));
            // With defaults: 56,000 × (2000 / 80 = 25) = 1,400,000 before dividing by CostForDay.
            m_Cost_Ecology+=(staff*(salary / 80)/MyApplication.CostForDay);
            //////////////////END MOS/////////////////////
            ///////////////////////MNS////////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
            // Emergency-service fallbacks, followed by their own staff defaults of 190,000 at
            // 2300.
            float spasatelnayapodr=1.5f,inzhenernaypodr=2,chim=2,pirobezop=1.5f,pojarpodr=1.5f,
                    sviaz=2,matobespech=1;
            staff=190000;
            salary=2300;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                spasatelnayapodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
                inzhenernaypodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
                chim = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
                pirobezop = cursor.getFloat(cursor.getColumnIndex("piropodr"));
                pojarpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
                sviaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Emergency commission cost, 0 when currentemergcomm has no row.
            int costEmergencyCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                costEmergencyCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 1800 + 1000 + 712.5 + 1275 + 1210 + 925 + 1500 = 8422.5.
            m_Cost_GSCHS=((inzhenernaypodr*900)+(chim*500)+(pirobezop*475)+(pojarpodr*850)+(sviaz*605)+(matobespech*925)+(spasatelnayapodr*1000));
            m_Cost_GSCHS+=(staff*(salary / 80)/MyApplication.CostForDay);
            // The commission cost is added after the salary term; order does not change the sum,
            // but all three parts must be present for the figure shown.
            m_Cost_GSCHS+=costEmergencyCommRegular;
            ///////////////////////End MNS/////////////////////
            /////////////////////MT/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
            // Infrastructure fallbacks; this block has no staff or salary term.
            float auto=1,zd=1.5f,vel=1,lep=1,water=1.5f,infrSviaz=2.5f,parky=2;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                auto = cursor.getFloat(cursor.getColumnIndex("auto"));
                zd = cursor.getFloat(cursor.getColumnIndex("zdputi"));
                vel = cursor.getFloat(cursor.getColumnIndex("velo"));
                lep = cursor.getFloat(cursor.getColumnIndex("lep"));
                water = cursor.getFloat(cursor.getColumnIndex("voda"));
                infrSviaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                parky = cursor.getFloat(cursor.getColumnIndex("parky"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Weighted ratings only; the defaults give 600 + 1425 + 480 + 830 + 720 + 1325 + 580 =
            // 5960.
            m_Cost_Infrastructure=((auto*600)+(zd*950)+(vel*480)+(lep*830)+(water*480)+(infrSviaz*530)+(parky*290));
            /////////////////////END MT/////////////////////
            /////////////////////ZHKCHG/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
            // Housing fallbacks, again without a staff term.
            float energo=2,housingWater=1.5f,lift=1,musor=1.5f,ybor=1.5f,prydv=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                energo = cursor.getFloat(cursor.getColumnIndex("energo"));
                housingWater = cursor.getFloat(cursor.getColumnIndex("voda"));
                lift = cursor.getFloat(cursor.getColumnIndex("lift"));
                musor = cursor.getFloat(cursor.getColumnIndex("musor"));
                ybor = cursor.getFloat(cursor.getColumnIndex("uborka"));
                prydv = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 1600 + 975 + 330 + 675 + 1350 + 950 = 5880.
            m_Cost_ZHKCH=((energo*800)+(housingWater*650)+(lift*330)+(musor*450)+(ybor*900)+(prydv*950));
            /////////////////////ZHKCHG End/////////////////////
            /////////////////////Minkult/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
            // Culture fallbacks, columns theatre, cinema, tvorsouz, library, museum, smi and
            // izdaniye.
            float teatr=2,kino=3.5f,tvorch=1.5f,biblio=1.5f,museum=2,smi=2,izdatelstvo=2;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                teatr = cursor.getFloat(cursor.getColumnIndex("theatre"));
                kino = cursor.getFloat(cursor.getColumnIndex("cinema"));
                tvorch = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
                biblio = cursor.getFloat(cursor.getColumnIndex("library"));
                museum = cursor.getFloat(cursor.getColumnIndex("museum"));
                smi = cursor.getFloat(cursor.getColumnIndex("smi"));
                izdatelstvo = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 1700 + 2275 + 495 + 750 + 1200 + 1800 + 1860 = 10080.
            m_Cost_Culture=((teatr*850)+(kino*650)+(tvorch*330)+(biblio*500)+(museum*600)+(smi*900)+(izdatelstvo*930));
            /////////////////////Minkult End/////////////////////
            /////////////////////Minsocpol/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
            // Family fallbacks. This query checks moveToFirst without getCount, which gives the
            // same result on an empty table.
            int first=5000,second=5000,three=5000,mrot=1000,pensiya=900,ageMan=60,ageWoman=60;
            if(cursor != null && cursor.moveToFirst()) {
                first = cursor.getInt(cursor.getColumnIndex("firstbaby"));
                second = cursor.getInt(cursor.getColumnIndex("secondbaby"));
                three = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
                mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
                pensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
                ageMan = cursor.getInt(cursor.getColumnIndex("ageman"));
                ageWoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
            }
            if(cursor !=null){
                cursor.close();
            }
            ////Equatio for calculate/////
            ///first child: (%FMAMILY/10)*6*(SUM/FIRSTBABY)
            ///second child: (%FMAMILY/10)*3*(SUM/SECONDBABY)
            ///three child: (%FMAMILY/10)*1*(SUM/THIRDBABY)
            ///MROT: (s/80/MROTBABY)*%WORKING
            //Pensiya: (s/80/pensiyaBABY)*%Pensioners
            int numberBabyFirst = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"),4).toString()) /10;
            // divide(divisor, 4) passes rounding mode 4 (ROUND_HALF_UP), not a scale, so each
            // quotient keeps m_POPULATION's own scale. For a whole-number population of
            // 1,000,000,000 the line above gives 4,132,231, cast before /10 so the integer result
            // is 413,223; this line gives about 302.3 million. parseFloat keeps about seven
            // digits, so large counts are close but not exact.
            int numberWorking = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"),4).toString());
            // Pensioners: about 313,953,488 for the same population; used for the minimum pension
            // and for the two retirement-age terms below.
            int numberPension=(int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"),4).toString());
            // Child allowances: first / 80 truncates (5000 gives 62), and the three birth-order
            // terms weight the same child count by 6, 3 and 1; with the example count, 413,223 × 6
            // × 62 stays well inside int. All three divide by MyApplication.CostForBaby.
            m_Cost_SocPol=((numberBabyFirst*6*(first/80))/MyApplication.CostForBaby);
            m_Cost_SocPol+=((numberBabyFirst*3*(second/80))/MyApplication.CostForBaby);
            m_Cost_SocPol+=((numberBabyFirst*1*(three/80))/MyApplication.CostForBaby);
            // The (long) cast makes the worker × wage product 64-bit: 302 million × 12 (1000 / 80)
            // is about 3.6 billion, beyond the int range. The pension line uses the same cast.
            m_Cost_SocPol+=(((long) numberWorking*(mrot/80))/MyApplication.CostForPensiyaMROT);
            m_Cost_SocPol+=(((pensiya/80)*(long) numberPension)/MyApplication.CostForPensiyaMROT);
            // Retirement terms split pensioners 40/60 between the two ages and scale by age / 60,
            // so the default age of 60 counts them in full; these are float products with no
            // truncation.
            m_Cost_SocPol+=(((numberPension*0.4f*ageMan)/60)/MyApplication.CostForSocPolPensiya);
            m_Cost_SocPol+=(((numberPension*0.6f*ageWoman)/60)/MyApplication.CostForSocPolPensiya);
            /////////////////////END Minsocpol/////////////////////
            /////////////////////Minsport/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
            // Twenty sport fallbacks, one per column read below.
            float fotbol=2,tennis=1.5f,hokey=1,basket=2,biathlon=1.5f,karate=3,leggaatletyka=3,shaxxmaty=1.5f,ganbol=1.5f,volley=3,
                    box=2.5f,swiming=3,avtomoto=1.5f,bilyard=1.5f,cikling=2,golf=1,kiber=3,nastennyy=3,paruskaya=2,reggbi=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                fotbol = cursor.getFloat(cursor.getColumnIndex("football"));
                tennis = cursor.getFloat(cursor.getColumnIndex("tenis"));
                hokey = cursor.getFloat(cursor.getColumnIndex("hockey"));
                basket = cursor.getFloat(cursor.getColumnIndex("basketball"));
                biathlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
                karate = cursor.getFloat(cursor.getColumnIndex("karate"));
                leggaatletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
                shaxxmaty = cursor.getFloat(cursor.getColumnIndex("chess"));
                ganbol = cursor.getFloat(cursor.getColumnIndex("ganball"));
                volley = cursor.getFloat(cursor.getColumnIndex("voleyball"));
                box = cursor.getFloat(cursor.getColumnIndex("box"));
                swiming = cursor.getFloat(cursor.getColumnIndex("swimming"));
                avtomoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
                bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
                cikling = cursor.getFloat(cursor.getColumnIndex("velosport"));
                golf = cursor.getFloat(cursor.getColumnIndex("golf"));
                kiber = cursor.getFloat(cursor.getColumnIndex("cybersport"));
                nastennyy = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
                paruskaya = cursor.getFloat(cursor.getColumnIndex("parussport"));
                reggbi = cursor.getFloat(cursor.getColumnIndex("regby"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults the twenty weighted ratings sum to 23995; no staff term.
            m_Cost_Sport = (fotbol*700)+(tennis*730)+(hokey*890)+(basket*890)+(biathlon*700)+(karate*550)+(leggaatletyka*480)+(shaxxmaty*290)+(ganbol*655)+
                    (volley*430)+(box*655)+(swiming*455)+(avtomoto*800)+(bilyard*500)+(cikling*470)+(golf*500)+(kiber*400)+(nastennyy*500)+
                    (paruskaya*980)+(reggbi*930);
            /////////////////////END Minsport/////////////////////
            ///////////////Minnauki///////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
            // Science fallbacks, all 2.5.
            float toplivo=2.5f,electro=2.5f,chernametall=2.5f,tctvetnametall=2.5f,chimichna=2.5f,machynostroi=2.5f,les=2.5f,farfor=2.5f,food=2.5f,
                    legka=2.5f,voennyi=2.5f,medical=2.5f;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
                electro = cursor.getFloat(cursor.getColumnIndex("electro"));
                chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
                tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
                chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
                machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
                les = cursor.getFloat(cursor.getColumnIndex("les"));
                farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
                food = cursor.getFloat(cursor.getColumnIndex("food"));
                legka = cursor.getFloat(cursor.getColumnIndex("legka"));
                voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
                medical = cursor.getFloat(cursor.getColumnIndex("medicine"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // The twelve weights sum to 9045, so the all-2.5 defaults give 22612.5.
            m_Cost_Science=(toplivo*840)+(electro*480)+(chernametall*1200)+(tctvetnametall*360)+(chimichna*570)+(machynostroi*870)+(les*1200)+(farfor*945)+(food*840)+
                    ((legka*900))+((voennyi*360))+((medical*480));
            ///////////////Minnauki End///////////////////
            //////////MO////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
            // Army fallbacks, with staff 1,346,000 at 2800 set just below.
            float suxop=3,vvs=2.5f,pvo=2.5f,spesnaz=3,vms=2.5f,capelanstvo=1.5f,pravoporyadok=1.5f,socpsych=2,vnz=1.5f;
            // Reset before the query; with these defaults the salary term is 1,346,000 × (2800 /
            // 80 = 35) = 47,110,000 before dividing by CostForDay.
            staff=1346000;
            salary=2800;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                suxop = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
                vvs = cursor.getFloat(cursor.getColumnIndex("avia"));
                pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
                spesnaz = cursor.getFloat(cursor.getColumnIndex("sso"));
                vms = cursor.getFloat(cursor.getColumnIndex("vms"));
                capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
                pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
                socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
                vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                staff = cursor.getInt(cursor.getColumnIndex("numberarmy"));
                salary = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Army commission cost, 0 when currentarmycomm has no row.
            int costArmyCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                costArmyCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 2100 + 1625 + 1700 + 1500 + 1825 + 600 + 840 + 960 + 1425 = 12575.
            m_Cost_Army = (suxop*700)+(vvs*650)+(pvo*680)+(spesnaz*500)+(vms*730)+(capelanstvo*400)+(pravoporyadok*560)+(socpsych*480)+(vnz*950);
            m_Cost_Army+=(staff*(salary / 80)/MyApplication.CostForDay);
            m_Cost_Army+=costArmyCommRegular;
            ////////////////MO End/////////////////////
            //////////////////RUСHOBR/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
            // Education fallbacks; the local vnzeduc reads the column vnz.
            float vnzeduc=1.5f,serdnayashkola=2,zagalne=1.5f,doshkolnoe=1.5f,stependii=1,ychebnie=1,doplobrazovanie=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                vnzeduc = cursor.getFloat(cursor.getColumnIndex("vnz"));
                serdnayashkola = cursor.getFloat(cursor.getColumnIndex("seredne"));
                zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
                doshkolnoe = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
                stependii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
                ychebnie = cursor.getFloat(cursor.getColumnIndex("books"));
                doplobrazovanie = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 1800 + 2700 + 1200 + 675 + 1600 + 1200 + 400 = 9575.
            m_Cost_Education=(vnzeduc*1200)+(serdnayashkola*1350)+(zagalne*800)+(doshkolnoe*450)+(stependii*1600)+(ychebnie*1200)+(doplobrazovanie*400);
            //////////////////RUСHOBR END/////////////////////
            //////////////////MZ/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
            // Health fallbacks, columns liky through tools.
            float liky=1,poly=1.5f,stac=1,sanatorii=2,vaccine=1,cancer=0.5f,tub=0.5f,medtools=1.5f;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                liky = cursor.getFloat(cursor.getColumnIndex("liky"));
                poly = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
                stac = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
                sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
                vaccine = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
                cancer = cursor.getFloat(cursor.getColumnIndex("rak"));
                tub = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
                medtools = cursor.getFloat(cursor.getColumnIndex("tools"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 1500 + 1425 + 1130 + 1720 + 550 + 450 + 475 + 1650 = 8900.
            m_Cost_Health = (liky*1500)+(poly*950)+(stac*1130)+(sanatorii*860)+(vaccine*550)+(cancer*900)+(tub*950)+(medtools*1100);
            //////////////////MZ END/////////////////////
            //////////////////MIL/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
            // Justice fallbacks.
            float sudy=1,turma=2,notariat=1.5f,procuratura=1.5f,pravgram=1,control=2,otchet=2,freehelp=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                sudy = cursor.getFloat(cursor.getColumnIndex("sud"));
                turma = cursor.getFloat(cursor.getColumnIndex("turma"));
                notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
                procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
                pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
                control = cursor.getFloat(cursor.getColumnIndex("control"));
                otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
                freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 650 + 1460 + 637.5 + 787.5 + 575 + 1380 + 1400 + 500 = 7390.
            m_Cost_Justice = (sudy*650)+(turma*730)+(notariat*425)+(procuratura*525)+(pravgram*575)+(control*690)+(otchet*700)+(freehelp*500);
            //////////////////MIL END/////////////////////
            //////////////////MINTRUD/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
            // Work ratings; controlEffect reads the column control.
            float sluz=1.5f,trud=1,discrim=2.5f,invalid=1,deti=1.5f,controlEffect=2;
            // Benefit amount, benefit length and the third factor used with numberOt; defaults
            // 850, 90 and 40.
            int razmerposob=850,dlitelnostposob=90,prodolzhytelnost=40;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                sluz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
                trud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
                discrim = cursor.getFloat(cursor.getColumnIndex("discriminat"));
                invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
                deti = cursor.getFloat(cursor.getColumnIndex("deti"));
                controlEffect = cursor.getFloat(cursor.getColumnIndex("control"));
                razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
                dlitelnostposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
                prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 1125 + 830 + 1000 + 490 + 750 + 1700 = 5895, before the
            // population-based terms.
            m_Cost_Work = (sluz*750)+(trud*830)+(discrim*400)+(invalid*490)+(deti*500)+(controlEffect*850);
            float numberNeed = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"),4).toString());
            float numberOt = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"),4).toString());
            // razmerposob / 80 is integer division (850 gives 10), then multiplied by the float
            // count and divided by CostForDay.
            m_Cost_Work+=(((razmerposob/80)*numberNeed)/MyApplication.CostForDay);
            // Here razmerposob is multiplied by the float numberNeed before dividing by 80, so
            // nothing is truncated: 90 × 30,303,030 × 850 / 80 is about 29 billion before dividing
            // by CostWorkForDlitelnostPosobiya.
            m_Cost_Work+=((dlitelnostposob*((numberNeed*razmerposob)/80))/MyApplication.CostWorkForDlitelnostPosobiya);
            // numberOt × prodolzhytelnost (40 by default) over CostWorkForProdolzhytelnost.
            m_Cost_Work+=((numberOt*prodolzhytelnost)/MyApplication.CostWorkForProdolzhytelnost);
            //////////////////MINTRUD END/////////////////////
            //////////////////FSB/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
            // Security-service fallbacks, with 90,000 agents at 3500 set below.
            float intel=1.5f,kontrrazvedka=2,antyterror=2,crypto=1.5f,podgkadrov=1,voenrazvedka=2.5f,econom=2,itrazv=3;
            staff = 90000;
            salary = 3500;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                intel = cursor.getFloat(cursor.getColumnIndex("razvedka"));
                kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
                antyterror = cursor.getFloat(cursor.getColumnIndex("terror"));
                crypto = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
                podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
                voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
                econom = cursor.getFloat(cursor.getColumnIndex("promshpion"));
                itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
                staff = cursor.getInt(cursor.getColumnIndex("numberagent"));
                salary = cursor.getInt(cursor.getColumnIndex("salaryagent"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 900 + 1000 + 900 + 600 + 530 + 1550 + 1000 + 2100 = 8580.
            m_Cost_SecurityService = (intel*600)+(kontrrazvedka*500)+(antyterror*450)+(crypto*400)+(podgkadrov*530)+(voenrazvedka*620)+(econom*500)+(itrazv*700);
            // With defaults: 90,000 × (3500 / 80 = 43) = 3,870,000 before dividing by CostForDay.
            m_Cost_SecurityService+=(staff*(salary / 80)/MyApplication.CostForDay);
            //////////////////FSB END/////////////////////
            //////////////////MID/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
            // Foreign-affairs fallbacks, with 20,000 staff at 3900 set below.
            float forign=3,dipvidnosyny=2.5f,worldpravo=1.5f,worlddii=2,contact=2,consul=3;
            staff = 20000;
            salary = 3900;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                forign = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
                dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
                worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
                worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
                contact = cursor.getFloat(cursor.getColumnIndex("contact"));
                consul = cursor.getFloat(cursor.getColumnIndex("consul"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // With defaults: 1650 + 875 + 675 + 630 + 650 + 945 = 5425.
            m_Cost_MID = (forign*550)+(dipvidnosyny*350)+(worldpravo*450)+(worlddii*315)+(contact*325)+(consul*315);
            // With defaults: 20,000 × (3900 / 80 = 48) = 960,000 before dividing by CostForDay.
            m_Cost_MID+=(staff*(salary / 80)/MyApplication.CostForDay);
            ////////////////MID SECOND///////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
            // Fallback list of 0/1 flags separated by commas, one per entry; it has 39 entries, 18
            // of them 1, so with no row the loop below adds 18 × 500 = 9000.
            String posolstvaData = "1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1";
            // The stored list comes from column statusposolstva; a null column value leaves
            // posolstvaData null, and the loop below is skipped.
            if(cursor != null && cursor.moveToFirst()) {
                posolstvaData = cursor.getString(cursor.getColumnIndex("statusposolstva"));
            }
            if(cursor !=null){
                cursor.close();
            }

            // each open embassy ("1") adds a fixed upkeep
            if(posolstvaData!=null) {
                // split keeps each token exactly as stored. Integer.parseInt throws
                // NumberFormatException on a token that is not a plain integer, for example one
                // with a space, and that exception ends doInBackground.
                String[] temp = posolstvaData.split(",");
                for (String aTemp : temp) {
                    // Only a flag of exactly 1 adds the fee; 0 or any other integer adds nothing.
                    if (Integer.parseInt(aTemp) == 1) {
                        m_Cost_MID += 500;
                    }
                }
            }
            // Read through getReadableDatabase, unlike the other queries in this task.
            cursor = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);
            // Default membership flags: wto, sho, oon and sng are 1, the rest 0.
            int nato=0,odkb=0,obse=0,wto=1,sho=1,oon=1,g7=0,sng=1,europeUnion=0,sovetEurope=0;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                nato = cursor.getInt(cursor.getColumnIndex("nato"));
                odkb = cursor.getInt(cursor.getColumnIndex("odkb"));
                obse = cursor.getInt(cursor.getColumnIndex("obse"));
                wto = cursor.getInt(cursor.getColumnIndex("wto"));
                sho = cursor.getInt(cursor.getColumnIndex("shos"));
                oon = cursor.getInt(cursor.getColumnIndex("oon"));
                g7 = cursor.getInt(cursor.getColumnIndex("gigantseven"));
                sng = cursor.getInt(cursor.getColumnIndex("sng"));
                europeUnion = cursor.getInt(cursor.getColumnIndex("europeunited"));
                sovetEurope = cursor.getInt(cursor.getColumnIndex("soveteurope"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Fees per flag equal to 1, in the order below: 8000, 5000, 3000, 5000, 3000, 10000,
            // 5000, 3000, 10000, 5000; all ten set give 57000. Any value other than 1 adds
            // nothing.
            if(nato==1){
                m_Cost_InternationalOrg+=8000;
            }
            if(odkb==1){
                m_Cost_InternationalOrg+=5000;
            }
            if(obse==1){
                m_Cost_InternationalOrg+=3000;
            }
            if(wto==1){
                m_Cost_InternationalOrg+=5000;
            }
            if(sho==1){
                m_Cost_InternationalOrg+=3000;
            }
            if(oon==1){
                m_Cost_InternationalOrg+=10000;
            }
            if(g7==1){
                m_Cost_InternationalOrg+=5000;
            }
            if(sng==1){
                m_Cost_InternationalOrg+=3000;
            }
            if(europeUnion==1){
                m_Cost_InternationalOrg+=10000;
            }
            if(sovetEurope==1){
                m_Cost_InternationalOrg+=5000;
            }
            /////////////////////////Religion//////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);
            // Religion counts default to 0, so with no row the religion cost is 0.
            int christ=0,muslim=0,hindu=0,buddy=0,sik=0,jud=0,bahai=0,atheism=0;
            if(cursor != null && cursor.moveToFirst()){
                christ = cursor.getInt(cursor.getColumnIndex("numberchristianity"));
                muslim = cursor.getInt(cursor.getColumnIndex("numberislam"));
                hindu = cursor.getInt(cursor.getColumnIndex("numberhinduism"));
                buddy = cursor.getInt(cursor.getColumnIndex("numberbuddhism"));
                sik = cursor.getInt(cursor.getColumnIndex("numbersikhism"));
                jud = cursor.getInt(cursor.getColumnIndex("numberjudaism"));
                bahai = cursor.getInt(cursor.getColumnIndex("numberbahaism"));
                atheism = cursor.getInt(cursor.getColumnIndex("numberatheism"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // The cost is the plain int sum of the eight subsidy counts, stored as float; for
            // example 1200 + 800 gives 2000.
            m_Cost_Religion = (christ + muslim + hindu + buddy + sik + jud + bahai + atheism);


            // Results travel through the fields, so nothing is returned.
            return null;
        }

        /**
         * UI thread: formats each cost with a leading minus and "/" plus R.string.day3, so 12175.4
         * becomes "-12,175/" followed by that string, then hides the progress bar and attaches the
         * expense table.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            String sText;
            sText = "-" + dfPopulation.format(m_Cost_Police) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Police_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Energy) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Energy_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Ecology) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Eco_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_GSCHS) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_GSCHS_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Infrastructure) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Infra_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_ZHKCH) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_ZHKCH_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Culture) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Culture_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_SocPol) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_SocPol_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Sport) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Sport_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Science) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Science_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Army) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Defense_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Education) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Education_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Health) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Health_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Justice) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Justice_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Work) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Work_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_SecurityService) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_SBU_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_MID) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_MID_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_InternationalOrg) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_InternationalOrg_TV.setText(sText);
            sText = "-" + dfPopulation.format(m_Cost_Religion) + "/" +
                    m_Context.getResources().getString(R.string.day3);
            m_Religion_TV.setText(sText);

            // All three tasks hide m_BarDelay when they finish.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // Another task may have added its panel since onPreExecute, so the container is
            // emptied again. addView throws when the view still has a parent, and this also
            // detaches m_generalconsumed if an earlier run left it in the container.
            if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0)
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.addView(m_generalconsumed);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Computes a daily income per industry: each block reads facility counts (or tax rates) from
     * the first row of one table, falls back to defaults, and sums count × a per-unit figure /
     * 730. The amounts are then shown, without a minus sign, in the income table.
     */
    private class GetDochody extends AsyncTask<Void, Void, Void> {
		/**
		 * Filled in doInBackground and read in onPostExecute, one per income cell.
		 */
		private float m_Amount_Taxes;
		private float m_Amount_Electrical;
		private float m_Amount_Fuel;
		private float m_Amount_Ferrous;
		private float m_Amount_Nonferrous;
		private float m_Amount_Chemical;
		private float m_Amount_Machinery;
		private float m_Amount_Timber;
		private float m_Amount_Glass;
		private float m_Amount_Food;
		private float m_Amount_Consumer;
		private float m_Amount_Armament;
		private float m_Amount_Medical;

        /**
         * Same reset as the other tasks: empty and hide the container while the figures are
         * computed.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }

        /**
         * Worker thread. The arithmetic below is in float (an int × a float literal), so nothing
         * is truncated apart from float precision.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            //TaxesView:
            int prybyl_factory = 30, prybyl_people = 25, DobavlenaStoimost = 25, Excise = 40, FirstRegistrationAuto = 15, Econalog = 20;
            int TransNeft = 35, TransGas = 35, DobychaNeftGas = 40, PolzovanieNedramy = 40, ZemlyaNalog = 30, RadioChastotnyi = 25;
            int SpecVoda = 25, LesNalog = 30, SelonalogNalog = 20, Vinograd = 15, Poshlina = 35, NadbavkaEnergy = 35, NadbavkaGas = 40;
            // A null cursor or an empty taxes table keeps the default rates above.
            Cursor cursorTaxes = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);
            if(cursorTaxes != null && cursorTaxes.getCount() > 0){
                if(cursorTaxes.moveToFirst()) {
                    prybyl_factory = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylfactory"));
                    prybyl_people = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylpeople"));
                    DobavlenaStoimost = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobavlenastoimost"));
                    Excise = cursorTaxes.getInt(cursorTaxes.getColumnIndex("excise"));
                    FirstRegistrationAuto = cursorTaxes.getInt(cursorTaxes.getColumnIndex("firstregistrationauto"));
                    Econalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("econalog"));
                    TransNeft = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transneft"));
                    TransGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transgas"));
                    DobychaNeftGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobychaneftgas"));
                    PolzovanieNedramy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("polzovaniyenedramy"));
                    ZemlyaNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("zemlyanalog"));
                    RadioChastotnyi = cursorTaxes.getInt(cursorTaxes.getColumnIndex("radiochastotnyi"));
                    SpecVoda = cursorTaxes.getInt(cursorTaxes.getColumnIndex("specvoda"));
                    LesNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("les"));
                    SelonalogNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("selonalog"));
                    Vinograd = cursorTaxes.getInt(cursorTaxes.getColumnIndex("vinograd"));
                    Poshlina = cursorTaxes.getInt(cursorTaxes.getColumnIndex("poshlyna"));
                    NadbavkaEnergy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkaenergy"));
                    NadbavkaGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkagas"));
                }
            }
            if(cursorTaxes != null)cursorTaxes.close();
            // Each rate times a fixed weight; the defaults give 5270. prybyl_factory is read first
            // but added last, which does not change the sum.
            m_Amount_Taxes = (prybyl_people * 15f) + (DobavlenaStoimost * 14f) + (Excise * 13f) + (FirstRegistrationAuto * 5f)
                    + (Econalog * 5f) + (TransNeft * 12f) + (TransGas * 13f) + (DobychaNeftGas * 15f) + (PolzovanieNedramy * 15f) + (ZemlyaNalog * 3f)
                    + (RadioChastotnyi * 2f) + (SpecVoda * 2f) + (LesNalog * 7f) + (SelonalogNalog * 5f) + (Vinograd * 3f) + (Poshlina * 4f) + (NadbavkaEnergy * 8f)
                    + (NadbavkaGas * 9f) + (prybyl_factory * 15f);

            //ElectricalPowerView:
            int AmountSES = 98, AmountVES = 53, AmountTES = 125, AmountGES = 53, AmountAES = 8;
            // Electric-plant counts; the five defaults are declared just above.
            Cursor cursorElectricalPower = DBHelper.getInstance(m_Context).getWritableDatabase().query("electricalpower", null, null, null, null, null, null);
            if(cursorElectricalPower != null && cursorElectricalPower.getCount() > 0){
                if(cursorElectricalPower.moveToFirst()){
                    AmountSES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountses"));
                    AmountVES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountves"));
                    AmountTES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amounttes"));
                    AmountGES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountges"));
                    AmountAES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountaes"));
                }
            }else{
                // The else branch writes the numbers the declarations already hold and leaves SES
                // as declared, so a null or empty table yields the defaults either way.
                AmountVES = 53;
                AmountTES = 125;
                AmountGES = 53;
                AmountAES = 8;
            }
            if(cursorElectricalPower != null)cursorElectricalPower.close();
            // With defaults: about 939.7 + 580.8 + 54,452.1 + 56,412.3 + 25,534.2 = 137,919, shown
            // as "137,919/" plus day3.
            m_Amount_Electrical = (AmountSES * 7000f/730f) + (AmountVES * 8000f/730f) + (AmountTES * 318000f/730f) + (AmountGES * 777000f/730f) + (AmountAES * 2330000f/730f);

            //FuelIndustryView:
            int Amount_CoalMine = 4488, Amount_GasWell = 437, Amount_GasPlatform = 10, Amount_OilRig = 3117, Amount_OilPlatform = 12;
            // Fuel-industry counts, same pattern.
            Cursor cursorFuelIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("fuelindustry", null, null, null, null, null, null);
            if(cursorFuelIndustry != null && cursorFuelIndustry.getCount() > 0){
                if(cursorFuelIndustry.moveToFirst()){
                    Amount_CoalMine = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountcoalmine"));
                    Amount_GasWell = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountgaswell"));
                    Amount_GasPlatform = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountgasplatform"));
                    Amount_OilRig = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilrig"));
                    Amount_OilPlatform = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilplatform"));
                }
            }else{
                Amount_GasPlatform = 10;
                Amount_OilRig = 3117;
                Amount_OilPlatform = 12;
            }
            if(cursorFuelIndustry != null)cursorFuelIndustry.close();
            // Coal dominates the defaults: 4488 × 110,000 / 730 is about 676,274, and the five
            // terms total about 703,862.
            m_Amount_Fuel = (Amount_CoalMine * 110000f/730f) + (Amount_GasWell * 4400f/730f) + (Amount_GasPlatform * 17600f/730f) + (Amount_OilRig * 5700f/730f)
                    + (Amount_OilPlatform * 22800f/730f);

            //FerrousMetallurgyView:
            int Amount_IronOre = 93, Amount_ManganeseOre = 4, Amount_SteelPlant = 56, Amount_CokePlant = 8, Amount_RefracPlant = 19;
            // Ferrous-metallurgy counts.
            Cursor cursorFerrousMetallurgy = DBHelper.getInstance(m_Context).getWritableDatabase().query("ferrousmetallurgy", null, null, null, null, null, null);
            if(cursorFerrousMetallurgy != null && cursorFerrousMetallurgy.getCount() > 0){
                if(cursorFerrousMetallurgy.moveToFirst()){
                    Amount_IronOre = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountironore"));
                    Amount_ManganeseOre = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountmanganeseore"));
                    Amount_SteelPlant = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountsteelplant"));
                    Amount_CokePlant = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountcokeplant"));
                    Amount_RefracPlant = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountrefracplant"));
                }
            }else{
                Amount_CokePlant = 8;
                Amount_RefracPlant = 19;
            }
            if(cursorFerrousMetallurgy != null)cursorFerrousMetallurgy.close();
            // Example term: 93 iron-ore sites × 700,000 / 730 is about 89,178.
            m_Amount_Ferrous = (Amount_IronOre * 700000f/730f) + (Amount_ManganeseOre * 7500f/730f) + (Amount_SteelPlant * 2500000f/730f)
                    + (Amount_CokePlant * 2100000f/730f) + (Amount_RefracPlant * 800000f/730f);

            //NonFerrousMetall:
            int Amount_AlumPlant = 46, Amount_MidePlant = 60, Amount_ZincPlant = 140, Amount_LeadFoundry = 9, Amount_NickelPlant = 2;
            // Non-ferrous counts; the else branch only sets the nickel default, which already
            // holds 2.
            Cursor cursorNonFerrousMetall = DBHelper.getInstance(m_Context).getWritableDatabase().query("nonferrousmetall", null, null, null, null, null, null);
            if(cursorNonFerrousMetall != null && cursorNonFerrousMetall.getCount() > 0){
                if(cursorNonFerrousMetall.moveToFirst()){
                    Amount_AlumPlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountalumplant"));
                    Amount_MidePlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountmideplant"));
                    Amount_ZincPlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountzincplant"));
                    Amount_LeadFoundry = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountleadfoundry"));
                    Amount_NickelPlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountnickelplant"));
                }
            }else{
                Amount_NickelPlant = 2;
            }
            if(cursorNonFerrousMetall != null)cursorNonFerrousMetall.close();
            // Example term: 2 nickel plants × 4,000,000 / 730 is about 10,959.
            m_Amount_Nonferrous = (Amount_AlumPlant * 280000f/730f) + (Amount_MidePlant * 260000f/730f) + (Amount_ZincPlant * 50000f/730f)
                    + (Amount_LeadFoundry * 100000f/730f) + (Amount_NickelPlant * 4000000f/730f);

            //ChemicalIndustry:
            int Amount_SaltMining = 254, Amount_NitrogenPlant = 38, Amount_SodaPlant = 44, Amount_PlasticsPlant = 1000, Amount_PhosPlant = 30;
            // Chemical-industry counts.
            Cursor cursorChemicalIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("chemicalindustry", null, null, null, null, null, null);
            if(cursorChemicalIndustry != null && cursorChemicalIndustry.getCount() > 0){
                if(cursorChemicalIndustry.moveToFirst()){
                    Amount_SaltMining = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountsaltmining"));
                    Amount_NitrogenPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountnitrogenplant"));
                    Amount_SodaPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountsodaplant"));
                    Amount_PlasticsPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountplasticsplant"));
                    Amount_PhosPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountphospplant"));
                }
            }else{
                Amount_PhosPlant = 30;
            }
            if(cursorChemicalIndustry != null)cursorChemicalIndustry.close();
            // Example term: 1000 plastics plants × 28,000 / 730 is about 38,356.
            m_Amount_Chemical = (Amount_SaltMining * 30000f/730f) + (Amount_NitrogenPlant * 140000f/730f) + (Amount_SodaPlant * 90000f/730f)
                    + (Amount_PlasticsPlant * 28000f/730f) + (Amount_PhosPlant * 255000f/730f);

            //EngineeringIndustry:
            int Amount_InstrPlant = 23, Amount_ToolPlant = 0, Amount_CarFactory = 1281, Amount_BusPlant = 571, Amount_MotoPlant = 4000,
                Amount_TractPlant = 1807, Amount_LocoPlant = 6, Amount_HelicPlant = 900, Amount_MachineAviaPlant = 400, Amount_PlantSpace = 1;
            // Engineering counts; the tool-plant default is 0, so it adds nothing unless the table
            // says otherwise.
            Cursor cursorEngineeringIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("engineeringindustry", null, null, null, null, null, null);
            if(cursorEngineeringIndustry != null && cursorEngineeringIndustry.getCount() > 0){
                if(cursorEngineeringIndustry.moveToFirst()){
                    Amount_InstrPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountinstrplant"));
                    Amount_ToolPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amounttoolplant"));
                    Amount_CarFactory = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountcarfactory"));
                    Amount_BusPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountbusplant"));
                    Amount_MotoPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountmotoplant"));
                    Amount_TractPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amounttractplant"));
                    Amount_LocoPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountlocoplant"));
                    Amount_HelicPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amounthelicplant"));
                    Amount_MachineAviaPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountaviaplant"));
                    Amount_PlantSpace = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountplantspace"));
                }
            }else{
                Amount_LocoPlant = 6;
                Amount_HelicPlant = 900;
                Amount_MachineAviaPlant = 400;
                Amount_PlantSpace = 1;
            }
            if(cursorEngineeringIndustry != null)cursorEngineeringIndustry.close();
            // Example term: 1 space plant × 92,000,000 / 730 is about 126,027.
            m_Amount_Machinery = (Amount_InstrPlant * 35200f/730f) + (Amount_ToolPlant * 15000f/730f) + (Amount_CarFactory * 147200f/730f)
                    + (Amount_BusPlant * 47040f/730f) + (Amount_MotoPlant * 7000f/730f) + (Amount_TractPlant * 67230f/730f)
                    + (Amount_LocoPlant * 2656000f/730f) + (Amount_HelicPlant * 9400f/730f) + (Amount_MachineAviaPlant * 750000f/730f)
                    + (Amount_PlantSpace * 92000000f/730f);

            //TimberIndustry:
            int Amount_Logging = 5250, Amount_Furnfactory = 2, Amount_Celluplant = 0, Amount_Cardplant = 129, Amount_Papermill = 107;
            // Timber per-unit figures are held in named floats rather than literals; the
            // celluplant count defaults to 0.
            float DohodFromTables_Logging = 2400, DohodFromTables_Furnfactory = 700, DohodFromTables_Celluplant = 13600, DohodFromTables_Cardplant = 10500, DohodFromTables_Papermill = 56000;
            Cursor cursorTimberIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("timderindustry", null, null, null, null, null, null);
            if(cursorTimberIndustry != null && cursorTimberIndustry.getCount() > 0){
                if(cursorTimberIndustry.moveToFirst()){
                    Amount_Logging = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountlogging"));
                    Amount_Furnfactory = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountfurnfactory"));
                    Amount_Celluplant = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountcelluplant"));
                    Amount_Cardplant = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountcardplant"));
                    Amount_Papermill = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountpapermill"));
                }
            }else{
                Amount_Furnfactory = 2;
                Amount_Celluplant = 0;
                Amount_Cardplant = 129;
                Amount_Papermill = 107;
            }
            if(cursorTimberIndustry != null)cursorTimberIndustry.close();
            // Example term: 5250 logging sites × 2400 / 730 is about 17,260.
            m_Amount_Timber = (Amount_Logging * DohodFromTables_Logging/730f) + (Amount_Furnfactory * DohodFromTables_Furnfactory/730f) + (Amount_Celluplant * DohodFromTables_Celluplant/730f)
                    + (Amount_Cardplant * DohodFromTables_Cardplant/730f) + (Amount_Papermill * DohodFromTables_Papermill/730f);

            //GlassIndustry:
            int Amount_Warefactory = 288, Amount_Glassfactory = 750, Amount_Porcplant = 5, Amount_Porcfactory = 136, Amount_Brickwork = 8;
            // Glass per-unit figures; the order of declaration differs from the order of the
            // counts but each name pairs with its own count.
            float DohodFromTables_Glassfactory = 5800, DohodFromTables_Porcplant = 39000, DohodFromTables_Porcfactory = 44000,
                DohodFromTables_Warefactory = 72000, DohodFromTables_Brickwork = 100000;
            Cursor cursorGlassIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("glassindustry", null, null, null, null, null, null);
            if(cursorGlassIndustry != null && cursorGlassIndustry.getCount() > 0){
                if(cursorGlassIndustry.moveToFirst()){
                    Amount_Warefactory = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountwarefactory"));
                    Amount_Glassfactory = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountglassfactory"));
                    Amount_Porcplant = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountporcplant"));
                    Amount_Porcfactory = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountporcfactory"));
                    Amount_Brickwork = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountbrickwork"));
                }
            }else{
                Amount_Brickwork = 8;
            }
            if(cursorGlassIndustry != null)cursorGlassIndustry.close();
            // Example term: 288 ware factories × 72,000 / 730 is about 28,405.
            m_Amount_Glass = (Amount_Warefactory * DohodFromTables_Warefactory/730f) + (Amount_Glassfactory * DohodFromTables_Glassfactory/730f) + (Amount_Porcplant * DohodFromTables_Porcplant/730f)
                    + (Amount_Porcfactory * DohodFromTables_Porcfactory/730f) + (Amount_Brickwork * DohodFromTables_Brickwork/730f);

            //FoodIndustry:
            int Amount_Bakery = 5408, Amount_SugarPlant = 204166, Amount_Cannery = 1076923, Amount_PastaPlant = 292682, Amount_Dairy = 2068, Amount_Creamery = 3374257,
                Amount_Winery = 40, Amount_Farm = 38582677, Amount_Brewery = 161, Amount_CigPlant = 135;
            // Food per-unit figures; some default counts exceed 16.7 million, beyond which a float
            // cannot hold every integer exactly.
            float DohodFromTables_SugarPlant = 201600, DohodFromTables_Cannery = 10400, DohodFromTables_PastaPlant = 16400, DohodFromTables_Dairy = 77840, DohodFromTables_Creamery = 28000,
                DohodFromTables_Winery = 1440000, DohodFromTables_Farm = 2400, DohodFromTables_Bakery = 6250, DohodFromTables_Brewery = 240000, DohodFromTables_CigPlant = 970000;
            Cursor cursorFoodIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("foodindustry", null, null, null, null, null, null);
            if(cursorFoodIndustry != null && cursorFoodIndustry.getCount() > 0){
                if(cursorFoodIndustry.moveToFirst()){
                    Amount_Bakery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountbakery"));
                    Amount_SugarPlant = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountsugarplant"));
                    Amount_Cannery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountcannery"));
                    Amount_PastaPlant = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountpastaplant"));
                    Amount_Dairy = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountdairy"));
                    Amount_Creamery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountcreamery"));
                    Amount_Winery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountwinery"));
                    Amount_Farm = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountfarm"));
                    Amount_Brewery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountbrewery"));
                    Amount_CigPlant = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountcigplant"));
                }
            }else{
                Amount_Winery = 40;
                Amount_Farm = 38582677;
                Amount_Brewery = 161;
                Amount_CigPlant = 135;
            }
            if(cursorFoodIndustry != null)cursorFoodIndustry.close();
            // Example term: 38,582,677 farms × 2400 / 730 is about 126.8 million, far above the
            // other food terms.
            m_Amount_Food = (Amount_Bakery * DohodFromTables_Bakery/730f) + (Amount_SugarPlant * DohodFromTables_SugarPlant/730f) + (Amount_Cannery * DohodFromTables_Cannery/730f) + (Amount_PastaPlant * DohodFromTables_PastaPlant/730f)
                    + (Amount_Dairy * DohodFromTables_Dairy/730f) + (Amount_Creamery * DohodFromTables_Creamery/730f) + (Amount_Winery * DohodFromTables_Winery/730f) + (Amount_Farm * DohodFromTables_Farm/730f)
                    + (Amount_Brewery * DohodFromTables_Brewery/730f) + (Amount_CigPlant * DohodFromTables_CigPlant/730f);

            //LightIndustry:
            int Amount_PlantLinen = 400, Amount_CottonPlant = 2142, Amount_PlantWoolen = 11, Amount_Knitwear = 1600, Amount_PlantRugs = 77;
            // Light-industry per-unit figures.
            float Dohod_LinenPlant = 6800, Dohod_CottonPlant = 54000, Dohod_PlantWoolen = 147600, Dohod_Knitwear = 12500, Dohod_PlantRugs = 50000;
            // No else branch here; a null or empty table simply keeps the declared defaults.
            Cursor cursorLightIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("lightindustry", null, null, null, null, null, null);
            if(cursorLightIndustry != null && cursorLightIndustry.getCount() > 0){
                if(cursorLightIndustry.moveToFirst()){
                    Amount_PlantLinen = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountplantlinen"));
                    Amount_CottonPlant = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountcottonplant"));
                    Amount_PlantWoolen = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountplantwoolen"));
                    Amount_Knitwear = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountknitwear"));
                    Amount_PlantRugs = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountplantrugs"));
                }
            }
            if(cursorLightIndustry != null)cursorLightIndustry.close();
            // Example term: 2142 cotton plants × 54,000 / 730 is about 158,449.
            m_Amount_Consumer = (Amount_PlantLinen*Dohod_LinenPlant/730f) + (Amount_CottonPlant*Dohod_CottonPlant/730f) + (Amount_PlantWoolen*Dohod_PlantWoolen/730f)
                    + (Amount_Knitwear*Dohod_Knitwear/730f) + (Amount_PlantRugs*Dohod_PlantRugs/730f);

            //MilitaryIndustry:
            int Amount_Car = 79, Amount_Pistols = 7, Amount_Automata = 116, Amount_Pzrk = 10, Amount_Ptur = 66, Amount_ArmVehicles = 10,
                    Amount_Armored = 40, Amount_Tank = 2, Amount_Fighters = 1, Amount_MilitaryAvia = 5;
            // Per-unit figures for the last four military counts; the first six use literals in
            // the sum.
            float Dohod_Armored = 90000, Dohod_Tank = 900000, Dohod_Fighters = 7200000, Dohod_MilitaryAvia = 200000;
            Cursor cursorMilitaryIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("militaryindustry", null, null, null, null, null, null);
            if(cursorMilitaryIndustry != null && cursorMilitaryIndustry.getCount() > 0){
                if(cursorMilitaryIndustry.moveToFirst()){
                    Amount_Car = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountcar"));
                    Amount_Pistols = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountpistols"));
                    Amount_Automata = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountautomata"));
                    Amount_Pzrk = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountpzrk"));
                    Amount_Ptur = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountptur"));
                    Amount_ArmVehicles = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountarmvehicles"));
                    Amount_Armored = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountarmored"));
                    Amount_Tank = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amounttank"));
                    Amount_Fighters = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountfighters"));
                    Amount_MilitaryAvia = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountavia"));
                }
            }else{
                Amount_ArmVehicles = 10;
                Amount_Armored = 40;
                Amount_Fighters = 1;
                Amount_MilitaryAvia = 5;
            }
            if(cursorMilitaryIndustry != null)cursorMilitaryIndustry.close();
            // Example term: 1 fighter plant × 7,200,000 / 730 is about 9,863.
            m_Amount_Armament = (Amount_Car * 57000f/730f) + (Amount_Pistols * 180f/730f) + (Amount_Automata * 540f/730f) + (Amount_Pzrk * 3600f/730f)
                    + (Amount_Ptur * 900f/730f) + (Amount_ArmVehicles * 22100f/730f) + (Amount_Armored * Dohod_Armored/730f) + (Amount_Tank * Dohod_Tank/730f)
                    + (Amount_Fighters * Dohod_Fighters/730f) + (Amount_MilitaryAvia * Dohod_MilitaryAvia/730f);

            //MedicalIndustry:
            int Amount_Glass = 6000, Amount_Prosthetic = 6, Amount_Medicines = 6, Amount_Vitamin = 375, Amount_Equipment = 53;
            // Medical counts, also without an else branch.
            Cursor cursorMedicalIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("medicalindustry", null, null, null, null, null, null);
            if(cursorMedicalIndustry != null && cursorMedicalIndustry.getCount() > 0){
                if(cursorMedicalIndustry.moveToFirst()){
                    Amount_Glass = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountglass"));
                    Amount_Prosthetic = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountprosthetic"));
                    Amount_Medicines = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountmedicines"));
                    Amount_Vitamin = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountvitamin"));
                    Amount_Equipment = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountequipment"));
                }
            }
            if(cursorMedicalIndustry != null)cursorMedicalIndustry.close();
            // Example term: 375 vitamin plants × 80,000 / 730 is about 41,096.
            m_Amount_Medical = (Amount_Glass * 2000f/730f) + (Amount_Prosthetic * 230000f/730f) + (Amount_Medicines * 12000f/730f) + (Amount_Vitamin * 80000f/730f)
                    + (Amount_Equipment * 150000f/730f);

            return null;
        }

		/**
		 * UI thread: each income amount is written as "12,345/" plus R.string.day3, with no minus
		 * sign, built with a fresh StringBuilder per cell.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			StringBuilder sb = new StringBuilder();
			String s = dfPopulation.format(m_Amount_Taxes);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Taxes_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Electrical);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Electrical_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Fuel);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Fuel_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Ferrous);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Ferrous_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Nonferrous);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Nonferrous_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Chemical);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Chemical_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Machinery);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Machinery_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Timber);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Timber_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Glass);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Glass_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Food);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Food_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Consumer);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Consumer_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Armament);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Armament_TV.setText(sb.toString());

			sb = new StringBuilder();
			s = dfPopulation.format(m_Amount_Medical);
			sb.append(s);
			sb.append("/");
			sb.append(m_Context.getResources().getString(R.string.day3));
			m_Medical_TV.setText(sb.toString());


			// Hide the progress bar, empty the container again and attach the income table, as in
			// the expense task.
			m_MainActivity.m_BarDelay.setVisibility(View.GONE);
			if(m_MainActivity.m_ScrollRaschody.getChildCount() > 0){
				m_MainActivity.m_ScrollRaschody.removeAllViews();
			}
			m_MainActivity.m_ScrollRaschody.addView(m_dochodtable);
			m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
		}
	}

	//Получение настроений населения
    // Sets each category's smiley image from its cost, then shows the table in the scroll view.
	private class GetMood extends AsyncTask<Void, Void, Void> {
		/**
		 * Mood scores, one per category. onPostExecute passes all but taxes through converter to
		 * build the name of a smile mipmap.
		 */
		private int m_Cost_Taxes;
		private int m_Cost_Police;
		private int m_Cost_Energy;
		private int m_Cost_Ecology;
		private int m_Cost_GSCHS;
		private int m_Cost_Infrastructure;
		private int m_Cost_ZHKCH;
		private int m_Cost_Culture;
		private int m_Cost_SocPol;
		private int m_Cost_Sport;
		private int m_Cost_Science;
		private int m_Cost_Army;
		private int m_Cost_Education;
		private int m_Cost_Health;
		private int m_Cost_Justice;
		private int m_Cost_Work;
		private int m_Cost_SecurityService;
		private int m_Cost_MID;
		private int m_Cost_InternationalOrg;
		private int m_Cost_Religion;

		/**
		 * Same reset as the other tasks before the scores are computed.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			m_MainActivity.m_ScrollRaschody.removeAllViews();
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}


		/**
		 * Each brace block below is self-contained with its own cursor and locals, so names such
		 * as svyaz, voda, les, vnz and control can repeat. Most scores are 5 × (int)(sum of n
		 * ratings) / (5n), which reduces to the average rating, with the sum truncated first,
		 * rounded to the nearest int.
		 */
		@Override
		protected Void doInBackground(Void... params) 
		{
			{
				//Определение текущего отношения населения к налоговой политике
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);
				// Default tax rates, the same as in GetDochody.
				int pribyl_factory = 30, pribyl_people = 25, dobavlaya_stoimost = 25, excise = 40, first_registration = 15, eco_tax = 20, transneft = 35, transgas = 35, dobycha_nefti_gas = 40, polz_nedr = 40, zemlya_nalog = 30, radiochastotnyi = 25, spec_voda = 25, les = 30, selo_nalog = 20, vinograd = 15, poshlina = 35, nadbavka_energy = 35, nadbavka_gas = 40;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						pribyl_factory = cursor.getInt(cursor.getColumnIndex("prybylfactory"));
						pribyl_people = cursor.getInt(cursor.getColumnIndex("prybylpeople"));
						dobavlaya_stoimost = cursor.getInt(cursor.getColumnIndex("dobavlenastoimost"));
						excise = cursor.getInt(cursor.getColumnIndex("excise"));
						first_registration = cursor.getInt(cursor.getColumnIndex("firstregistrationauto"));
						eco_tax = cursor.getInt(cursor.getColumnIndex("econalog"));
						transneft = cursor.getInt(cursor.getColumnIndex("transneft"));
						transgas = cursor.getInt(cursor.getColumnIndex("transgas"));
						dobycha_nefti_gas = cursor.getInt(cursor.getColumnIndex("dobychaneftgas"));
						polz_nedr = cursor.getInt(cursor.getColumnIndex("polzovaniyenedramy"));
						zemlya_nalog = cursor.getInt(cursor.getColumnIndex("zemlyanalog"));
						radiochastotnyi = cursor.getInt(cursor.getColumnIndex("radiochastotnyi"));
						spec_voda = cursor.getInt(cursor.getColumnIndex("specvoda"));
						les = cursor.getInt(cursor.getColumnIndex("les"));
						selo_nalog = cursor.getInt(cursor.getColumnIndex("selonalog"));
						vinograd = cursor.getInt(cursor.getColumnIndex("vinograd"));
						poshlina = cursor.getInt(cursor.getColumnIndex("poshlyna"));
						nadbavka_energy = cursor.getInt(cursor.getColumnIndex("nadbavkaenergy"));
						nadbavka_gas = cursor.getInt(cursor.getColumnIndex("nadbavkagas"));
					}
				}
				if (cursor!=null) cursor.close();

				// 5 × sum / 950 equals the average of the 19 rates divided by 10: the defaults sum
				// to 560, 2800 / 950 is about 2.95, rounded to 3, shown as "smile3" without
				// converter.
				m_Cost_Taxes = Math.round(5*(pribyl_factory + pribyl_people + dobavlaya_stoimost + excise + first_registration + eco_tax + transneft + transgas + dobycha_nefti_gas + polz_nedr + zemlya_nalog + radiochastotnyi + spec_voda + les + selo_nalog + vinograd + poshlina + nadbavka_energy + nadbavka_gas)/950f);
			}

			{
				//Определение текущего отношения населения к полиции
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
				// Police fallbacks, the same as in GetRaschody.
				float crime = 1f, patrol = 1.5f, pretrial = 1.5f, security = 2f, special = 2.5f, specialpurpose = 2f, president = 4f, proprietary = 2f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						crime = cursor.getFloat(cursor.getColumnIndex("crime"));
						patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
						pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
						security = cursor.getFloat(cursor.getColumnIndex("security"));
						special = cursor.getFloat(cursor.getColumnIndex("special"));
						specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
						president = cursor.getFloat(cursor.getColumnIndex("president"));
						proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: the sum 16.5 is truncated to 16, 80 / 40 = 2.0, so the score is 2 and
				// converter shows "smile4".
				m_Cost_Police = Math.round(5*(int)(crime + patrol + pretrial + security + special + specialpurpose + president + proprietary)/40f);
			}

			{
				//Определение текущего отношения населения к энергоагенствам
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
				float ves = 1f, ses = .5f, tes = 2f, ges = 2.5f, aes = 3f, securityproizvodstvo = 2f, securityobjest = 3f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						ves = cursor.getFloat(cursor.getColumnIndex("ves"));
						ses = cursor.getFloat(cursor.getColumnIndex("ses"));
						tes = cursor.getFloat(cursor.getColumnIndex("tes"));
						ges = cursor.getFloat(cursor.getColumnIndex("ges"));
						aes = cursor.getFloat(cursor.getColumnIndex("aes"));
						securityproizvodstvo = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
						securityobjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 14 → 70 / 35 = 2 → "smile4".
				m_Cost_Energy = Math.round(5*(int)(aes + ges + tes + ses + ves + securityproizvodstvo + securityobjest)/35f);
			}

			{
				//Определение текущего отношения населения к экологии
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
				float vidchody = 1f, licenziya = 1.5f, zabrudnenyaair = 1.5f, roslyny = 2f, tvaryny = 2f, zapovidnyky = 3f, vidtvorenyavody = 2f, rozvytokvody = 2f, nadry = 1.5f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
						licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
						zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
						roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
						tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
						zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
						vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
						rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
						nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 16.5 is truncated to 16 → 80 / 45 is about 1.78 → 2.
				m_Cost_Ecology = Math.round(5*(int)(vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny + zapovidnyky + vidtvorenyavody + rozvytokvody + nadry)/45f);
			}

			{
				//Определение текущего отношения населения к ГСЧС
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
				float spasatelnipodr = 1.5f, inzhpodr = 2f, chimpodr = 2f, piropodr = 1.5f, pozharpodr = 1.5f, svyaz = 2f, matobespech = 1f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
						inzhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
						chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
						piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
						pozharpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
						svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
						matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 11.5 is truncated to 11 → 55 / 35 is about 1.57 → 2.
				m_Cost_GSCHS = Math.round(5*(int)(spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr + svyaz + matobespech)/35f);
			}

			{
				//Определение текущего отношения населения к инфраструктуре
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
				float auto = 1f, zdputi = 1.5f, velo = 1f, lep = 1f, voda = 1.5f, svyaz = 2.5f, parky = 2f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						auto = cursor.getFloat(cursor.getColumnIndex("auto"));
						zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
						velo = cursor.getFloat(cursor.getColumnIndex("velo"));
						lep = cursor.getFloat(cursor.getColumnIndex("lep"));
						voda = cursor.getFloat(cursor.getColumnIndex("voda"));
						svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
						parky = cursor.getFloat(cursor.getColumnIndex("parky"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 10.5 is truncated to 10 → 50 / 35 is about 1.43 → 1, which converter
				// turns into 5.
				m_Cost_Infrastructure = Math.round(5*(int)(auto + zdputi + velo + lep + voda + svyaz + parky)/35f);
			}

			{
				//Определение текущего отношения населения к ЖКХ
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
				float energo = 2f, voda = 1.5f, lift = 1f, musor = 1.5f, uborka = 1.5f, prydvorova = 1f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						energo = cursor.getFloat(cursor.getColumnIndex("energo"));
						voda = cursor.getFloat(cursor.getColumnIndex("voda"));
						lift = cursor.getFloat(cursor.getColumnIndex("lift"));
						musor = cursor.getFloat(cursor.getColumnIndex("musor"));
						uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
						prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 8.5 is truncated to 8 → 40 / 30 is about 1.33 → 1.
				m_Cost_ZHKCH = Math.round(5*(int)(energo + lift + musor + uborka + prydvorova + voda)/30f);
			}

			{
				//Определение текущего отношения населения к культуре
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
				float theatre = 2f, cinema = 3.5f, tvorsouz = 1.5f, library = 1.5f, museum = 2f, smi = 2f, izdaniye = 2f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
						cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
						tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
						library = cursor.getFloat(cursor.getColumnIndex("library"));
						museum = cursor.getFloat(cursor.getColumnIndex("museum"));
						smi = cursor.getFloat(cursor.getColumnIndex("smi"));
						izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 14.5 is truncated to 14 → 70 / 35 = 2.
				m_Cost_Culture = Math.round(5*(int)(theatre + cinema + tvorsouz + library + museum + smi + izdaniye)/35f);
			}

			{
				//Определение текущего отношения населения к социальной политики
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
				// Doubles whose defaults equal the divisors below, so with no row each ratio is
				// exactly 1.
				double firstbaby = 5000, secondbaby = 5000, thirdbaby = 5000, mrot = 1000, minpensiya = 900, ageman = 60, agewoman = 60;
				// No getCount check here; moveToFirst returns false on an empty table, which keeps
				// the defaults.
				if(cursor != null && cursor.moveToFirst())
				{
					firstbaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
					secondbaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
					thirdbaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
					mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
					minpensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
					ageman = cursor.getInt(cursor.getColumnIndex("ageman"));
					agewoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
				}
				if (cursor!=null) cursor.close();

				//Просто считаем
				firstbaby /= 5000;

				// Each amount is divided by its default, so 2500 for the first child gives 0.5.
				secondbaby /= 5000;

				thirdbaby /= 5000;

				mrot /= 1000;

				minpensiya /= 900;

				// Each ratio is capped at 0.72, and each age below 60 adds 0.72, so the maximum is
				// 7 × 0.72 = 5.04, rounded to 5. Defaults give five capped ratios, 3.6 plus 0 for
				// the ages, rounded to 4, which converter shows as "smile2".
				m_Cost_SocPol = Math.round((float)((firstbaby>.72 ? .72 : firstbaby) + (secondbaby>.72 ? .72 : secondbaby) + (thirdbaby>.72 ? .72 : thirdbaby) + (mrot>.72 ? .72 : mrot) + (minpensiya>.72 ? .72 : minpensiya) + (ageman<60 ? .72 : 0) + (agewoman<60 ? .72 : 0)));
				// Logs the social-policy score at error level under the tag MainActivity on each
				// run.
				Log.e("MainActivity", "m_Cost_SocPol = "+ m_Cost_SocPol);
			}

			{
				//Определение текущего отношения населения к спорту
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
				float football = 2f, tenis = 1.5f, hockey = 1f, basketball = 2f, biatlon = 1.5f, karate = 3f, legkaatletyka = 3f, chess = 1.5f, ganball = 1.5f, voleyball = 3f, box = 2.5f, swimming = 3f, automoto = 1.5f, bilyard = 1.5f, velosport = 2f, golf = 1f, cybersport = 3f, nasttenis = 3f, parussport = 2f, regby = 1f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						football = cursor.getFloat(cursor.getColumnIndex("football"));
						tenis = cursor.getFloat(cursor.getColumnIndex("tenis"));
						hockey = cursor.getFloat(cursor.getColumnIndex("hockey"));
						basketball = cursor.getFloat(cursor.getColumnIndex("basketball"));
						biatlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
						karate = cursor.getFloat(cursor.getColumnIndex("karate"));
						legkaatletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
						chess = cursor.getFloat(cursor.getColumnIndex("chess"));
						ganball = cursor.getFloat(cursor.getColumnIndex("ganball"));
						voleyball = cursor.getFloat(cursor.getColumnIndex("voleyball"));
						box = cursor.getFloat(cursor.getColumnIndex("box"));
						swimming = cursor.getFloat(cursor.getColumnIndex("swimming"));
						automoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
						bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
						velosport = cursor.getFloat(cursor.getColumnIndex("velosport"));
						golf = cursor.getFloat(cursor.getColumnIndex("golf"));
						cybersport = cursor.getFloat(cursor.getColumnIndex("cybersport"));
						nasttenis = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
						parussport = cursor.getFloat(cursor.getColumnIndex("parussport"));
						regby = cursor.getFloat(cursor.getColumnIndex("regby"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 40.5 is truncated to 40 → 200 / 100 = 2.
				m_Cost_Sport = Math.round(5*(int)(football + tenis + hockey + basketball + biatlon + karate + legkaatletyka + chess + ganball + voleyball + box + swimming + automoto + bilyard + velosport + golf + cybersport + nasttenis + parussport + regby)/100f);
			}

			{
				//Определение текущего отношения населения к фундаментальной науки
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
				float toplivo = 2.5f, electro = 2.5f, chernametall = 2.5f, tctvetnametall = 2.5f, chimichna = 2.5f, machynostroi = 2.5f, les = 2.5f, farfor = 2.5f, food = 2.5f, legka = 2.5f, voennyi = 2.5f, medicine = 2.5f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
						electro = cursor.getFloat(cursor.getColumnIndex("electro"));
						chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
						tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
						chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
						machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
						les = cursor.getFloat(cursor.getColumnIndex("les"));
						farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
						food = cursor.getFloat(cursor.getColumnIndex("food"));
						legka = cursor.getFloat(cursor.getColumnIndex("legka"));
						voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
						medicine = cursor.getFloat(cursor.getColumnIndex("medicine"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 30 → 150 / 60 = 2.5; Math.round rounds halves up, giving 3, which
				// converter keeps as 3.
				m_Cost_Science = Math.round(5*(int)(toplivo + electro + chernametall + tctvetnametall + chimichna + machynostroi + les + farfor + food + legka + voennyi + medicine)/60f);
			}

			{
				//Определение текущего отношения населения к армии
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
				float suchoputni = 3f, avia = 2.5f, pvo = 2.5f, sso = 3f, vms = 2.5f, capelanstvo = 1.5f, pravoporyadok = 1.5f, socpsych = 2f, vnz = 1.5f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
						avia = cursor.getFloat(cursor.getColumnIndex("avia"));
						pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
						sso = cursor.getFloat(cursor.getColumnIndex("sso"));
						vms = cursor.getFloat(cursor.getColumnIndex("vms"));
						capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
						pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
						socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
						vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 20 → 100 / 45 is about 2.22 → 2.
				m_Cost_Army = Math.round(5*(int)(suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz)/45f);
			}

			{
				//Определение текущего отношения населения к образованию
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
				float vnz = 1.5f, seredne = 2f, zagalne = 1.5f, doshkolne = 1.5f, stypendii = 1f, books = 1f, vneshkolnoe = 1f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
						seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
						zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
						doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
						stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
						books = cursor.getFloat(cursor.getColumnIndex("books"));
						vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 9.5 is truncated to 9 → 45 / 35 is about 1.29 → 1.
				m_Cost_Education = Math.round(5*(int)(seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe + vnz)/35f);
			}

			{
				//Определение текущего отношения населения к здравоохранению
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
				float liky = 1f, poliklinika = 1.5f, bolnitsa = 1f, sanatorii = 2f, vakcyny = 1f, rak = .5f, tuberkuloz = .5f, tools = 1.5f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						liky = cursor.getFloat(cursor.getColumnIndex("liky"));
						poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
						bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
						sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
						vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
						rak = cursor.getFloat(cursor.getColumnIndex("rak"));
						tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
						tools = cursor.getFloat(cursor.getColumnIndex("tools"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 9 → 45 / 40 = 1.125 → 1.
				m_Cost_Health = Math.round(5*(int)(liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools)/40f);
			}

			{
				//Определение текущего отношения населения к правосудию
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
				float sud = 1f, turma = 2f, notariat = 1.5f, procuratura = 1.5f, pravgram = 1f, control = 2f, otchet = 2f, freehelp = 1f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						sud = cursor.getFloat(cursor.getColumnIndex("sud"));
						turma = cursor.getFloat(cursor.getColumnIndex("turma"));
						notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
						procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
						pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
						control = cursor.getFloat(cursor.getColumnIndex("control"));
						otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
						freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 12 → 60 / 40 = 1.5 → 2.
				m_Cost_Justice = Math.round(5*(int)(sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp)/40f);
			}

			{
				//Определение текущего отношения населения к труду
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
				float sluzhbaz = 1.5f, helptrud = 1f, discriminat = 2.5f, invalid = 1f, deti = 1.5f, control = 2f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
						helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
						discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
						invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
						deti = cursor.getFloat(cursor.getColumnIndex("deti"));
						control = cursor.getFloat(cursor.getColumnIndex("control"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 9.5 is truncated to 9 → 45 / 30 = 1.5 → 2.
				m_Cost_Work = Math.round(5*(int)(sluzhbaz + helptrud + discriminat + invalid + deti + control)/30f);
			}

			{
				//Определение текущего отношения населения к спецслужбам
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
				float razvedka = 1.5f, kontrrazvedka = 2f, terror = 2f, kryptografia = 1.5f, podgkadrov = 1f, voenrazvedka = 2.5f, promshpion = 2f, itrazv = 3f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
						kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
						terror = cursor.getFloat(cursor.getColumnIndex("terror"));
						kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
						podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
						voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
						promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
						itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 15.5 is truncated to 15 → 75 / 40 = 1.875 → 2.
				m_Cost_SecurityService = Math.round(5*(int)(razvedka + kontrrazvedka + terror + kryptografia + podgkadrov + voenrazvedka + promshpion + itrazv)/40f);
			}

			{
				//Определение текущего отношения населения к МИД
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
				float foreignpolicy = 3f, dipvidnosyny = 2.5f, worldpravo = 1.5f, worlddii = 2f, contact = 2f, consul = 3f;
				if(cursor != null && cursor.getCount() > 0)
				{
					if(cursor.moveToFirst())
					{
						foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
						dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
						worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
						worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
						contact = cursor.getFloat(cursor.getColumnIndex("contact"));
						consul = cursor.getFloat(cursor.getColumnIndex("consul"));
					}
				}
				if (cursor!=null) cursor.close();

				// Defaults: 14 → 70 / 30 is about 2.33 → 2.
				m_Cost_MID = Math.round(5*(int)(foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul)/30f);
			}

			{
				//Определение текущего отношения населения к международным организациям
				Cursor cursor = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);
				// Same default flags as the expense task: wto, shos, oon and sng set.
				int nato = 0, odkb = 0, obse = 0, wto = 1, shos = 1, oon = 1, gigantseven = 0, sng = 1, europeunited = 0, soveteurope = 0;
				if (cursor != null && cursor.getCount() >0){
					if (cursor.moveToFirst()) {
						nato = cursor.getInt(cursor.getColumnIndex("nato"));
						odkb = cursor.getInt(cursor.getColumnIndex("odkb"));
						obse = cursor.getInt(cursor.getColumnIndex("obse"));
						wto = cursor.getInt(cursor.getColumnIndex("wto"));
						shos = cursor.getInt(cursor.getColumnIndex("shos"));
						oon = cursor.getInt(cursor.getColumnIndex("oon"));
						gigantseven = cursor.getInt(cursor.getColumnIndex("gigantseven"));
						sng = cursor.getInt(cursor.getColumnIndex("sng"));
						europeunited = cursor.getInt(cursor.getColumnIndex("europeunited"));
						soveteurope = cursor.getInt(cursor.getColumnIndex("soveteurope"));
					}
				}
				if (cursor!=null) cursor.close();

				// Each flag counts half a point, so the four default memberships give 2.0 and
				// "smile4", and all ten give 5 and "smile1". A flag value above 1 counts by its
				// own value over 2.
				m_Cost_InternationalOrg = Math.round((float)nato/2 + (float)odkb/2 + (float)obse/2 + (float)wto/2 + (float)shos/2 + (float)oon/2 + (float)gigantseven/2 + (float)sng/2 + (float)europeunited/2 + (float)soveteurope/2);
			}

			{
				//Определение текущего отношения населения к религиям
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);
				// Religion counts default to 0, which gives a score of 0 and, through converter,
				// "smile5".
				int number_christianity = 0, number_islam = 0, number_hinduism = 0, number_buddhism = 0, number_sikhism = 0, number_judaism = 0, number_bahaism = 0, number_atheism = 0;
				// Only a null check here; moveToFirst returning false on an empty table keeps the
				// zeros.
				if(cursor != null)
				{
					if(cursor.moveToFirst())
					{
						number_christianity = cursor.getInt(cursor.getColumnIndex("numberchristianity"));
						number_islam = cursor.getInt(cursor.getColumnIndex("numberislam"));
						number_hinduism = cursor.getInt(cursor.getColumnIndex("numberhinduism"));
						number_buddhism = cursor.getInt(cursor.getColumnIndex("numberbuddhism"));
						number_sikhism = cursor.getInt(cursor.getColumnIndex("numbersikhism"));
						number_judaism = cursor.getInt(cursor.getColumnIndex("numberjudaism"));
						number_bahaism = cursor.getInt(cursor.getColumnIndex("numberbahaism"));
						number_atheism = cursor.getInt(cursor.getColumnIndex("numberatheism"));
					}
				}
				if (cursor!=null) cursor.close();

				// The int division by 1000 happens before Math.round, so 3999 gives 3 and 4000
				// gives 4.
				m_Cost_Religion = Math.round((number_christianity + number_islam + number_hinduism + number_buddhism + number_sikhism + number_judaism + number_bahaism + number_atheism)/1000);
				// Capped at 5 from above; negative sums are left for converter to clamp to 0.
				if (m_Cost_Religion>5) m_Cost_Religion=5;
			}

			return null;
		}

        /**
         * UI thread: builds a name "smile" plus a number per category, resolves it as a mipmap of
         * this package and sets it on the cached image, then swaps in the mood table.
         */
        @Override
        protected void onPostExecute(Void x) {
            super.onPostExecute(x);

            // Taxes is the one score used without converter, so its number goes into the name
            // directly and is not clamped to 0..5 here.
            String mMood = "smile" + m_Cost_Taxes;
            // getIdentifier looks the name up at run time and returns 0 when no mipmap of that
            // name exists, so every number the scores can produce needs a matching smile resource.
            int imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Taxes_TV_Mood.setImageResource(imageResource);

            // From here on, each score goes through converter before the lookup.
            mMood = "smile" + converter(m_Cost_Police);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Police_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Energy);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Energy_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Ecology);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Eco_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_GSCHS);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_GSCHS_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Infrastructure);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Infra_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_ZHKCH);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_ZHKCH_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Culture);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Culture_TV_Mood.setImageResource(imageResource);

            // Social-policy score, capped at 5 by its own formula before converter.
            mMood = "smile" + converter(m_Cost_SocPol);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_SocPol_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Sport);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Sport_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Science);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Science_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Army);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Defense_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Education);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Education_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Health);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Health_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Justice);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Justice_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Work);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Work_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_SecurityService);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_SBU_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_MID);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_MID_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_InternationalOrg);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_InternationalOrg_TV_Mood.setImageResource(imageResource);

            mMood = "smile" + converter(m_Cost_Religion);
            imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Religion_TV_Mood.setImageResource(imageResource);

            // Hide the progress bar, empty the container again and attach the mood table.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            if(m_MainActivity.m_ScrollRaschody.getChildCount() > 0) m_MainActivity.m_ScrollRaschody.removeAllViews();
            // m_nastriytable is the panel inflated from inflatemood in getLayouts; the task that
            // finishes last decides which panel the container shows.
            m_MainActivity.m_ScrollRaschody.addView(m_nastriytable);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }
}
