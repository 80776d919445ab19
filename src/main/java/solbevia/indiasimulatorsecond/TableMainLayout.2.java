package solbevia.indiasimulatorsecond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class TableMainLayout {

	private TextView m_Police_TV, m_Energy_TV, m_Eco_TV,
						m_GSCHS_TV, m_Infra_TV,
						m_ZHKCH_TV, m_Culture_TV, m_SocPol_TV,
						m_Sport_TV, m_Science_TV, m_Defense_TV,
						m_Education_TV, m_Health_TV, m_Justice_TV,
						m_Work_TV, m_SBU_TV, m_MID_TV,
						m_InternationalOrg_TV, m_Religion_TV;
		
	
	private TextView m_Taxes_TV, m_Electrical_TV, m_Fuel_TV,
						m_Ferrous_TV, m_Nonferrous_TV, m_Chemical_TV,
						m_Machinery_TV, m_Timber_TV, m_Glass_TV,
						m_Food_TV, m_Consumer_TV, m_Armament_TV,
						m_Medical_TV;

	private ImageView	m_Police_TV_Mood, m_Energy_TV_Mood, m_Eco_TV_Mood,
						m_GSCHS_TV_Mood, m_Infra_TV_Mood, m_ZHKCH_TV_Mood,
						m_Culture_TV_Mood, m_SocPol_TV_Mood, m_Sport_TV_Mood,
						m_Science_TV_Mood, m_Defense_TV_Mood,
						m_Education_TV_Mood, m_Health_TV_Mood,
						m_Justice_TV_Mood, m_Work_TV_Mood, m_SBU_TV_Mood,
						m_MID_TV_Mood, m_InternationalOrg_TV_Mood,
						m_Religion_TV_Mood, m_Taxes_TV_Mood;

	private TableLayout m_dochodtable, m_generalconsumed, m_nastriytable;
	private Context m_Context;
	private MainActivity m_MainActivity;
	
	/**
	 * The three tables are inflated with no parent and are not attached, so each stays detached
	 * until the caller adds it to a container. The lint suppression covers inflating with a null
	 * root.
	 */
	@SuppressLint("InflateParams")
	private void getLayouts() {
		LayoutInflater inflater = LayoutInflater.from(m_Context);

		m_generalconsumed = (TableLayout) inflater.inflate(R.layout.inflateexpenses, null, false);
		
		// These lookups are scoped to m_generalconsumed. The same ids (textView300 and up) are
		// reused in the income and mood layouts, so each lookup must go through its own table to
		// get the right view.
		m_Police_TV = (TextView) m_generalconsumed.findViewById(R.id.textView300);
		m_Energy_TV = (TextView) m_generalconsumed.findViewById(R.id.textView301);
		m_Eco_TV = (TextView) m_generalconsumed.findViewById(R.id.textView302);
		m_GSCHS_TV = (TextView) m_generalconsumed.findViewById(R.id.textView303);
		m_Infra_TV = (TextView) m_generalconsumed.findViewById(R.id.textView304);
		m_ZHKCH_TV = (TextView) m_generalconsumed.findViewById(R.id.textView305);
		m_Culture_TV = (TextView) m_generalconsumed.findViewById(R.id.textView306);
		m_SocPol_TV = (TextView) m_generalconsumed.findViewById(R.id.textView307);
		m_Sport_TV = (TextView) m_generalconsumed.findViewById(R.id.textView308);
		// The ids jump from textView308 to textView310. All three tables follow the same gap, so a
		// new row placed at 309 would not line up with its counterparts in the other tables.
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
		
		m_dochodtable = (TableLayout) inflater.inflate(R.layout.inflateprofit, null, false);
		
		// In the income table, textView300 is taxes and the sectors start at textView302. The
		// mapping is therefore not the same as in the expenses table, even though the ids overlap.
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
		
		m_nastriytable = (TableLayout) inflater.inflate(R.layout.inflatemood, null, false);

		// The taxes icon uses the separate id textView1300, because textView300 in this layout
		// already belongs to the police row.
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
		
		// Each TableRow here is looked up in the expenses table. A row id missing from the layout
		// would give null, and the setOnClickListener call below would then throw.
		TableRow policetr = (TableRow) m_generalconsumed.findViewById(R.id.trpolice);
		TableRow energetytr = (TableRow) m_generalconsumed.findViewById(R.id.trenergy);
		TableRow ecologytr = (TableRow) m_generalconsumed.findViewById(R.id.trecology);
		TableRow gschs = (TableRow) m_generalconsumed.findViewById(R.id.trgschs);
		TableRow instructure = (TableRow) m_generalconsumed.findViewById(R.id.trinfrastructure);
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

		// Expense rows may show an interstitial before opening their screen. The ad is shown only
		// when it exists and has finished loading. Otherwise the screen opens at once, so a click
		// is never lost while an ad is still loading.
		policetr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded()) {
					m_MainActivity.mInterstitialAd.show();
					// The listener is attached right after show(). Opening the screen is deferred
					// to onAdClosed so the activity starts only after the ad is dismissed. The
					// listener replaces any earlier one, so only the last clicked row navigates.
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							// m_ButtonIconTouch is set before every startActivity in this class.
							// Both branches must keep this so MainActivity sees the same flag
							// whether or not an ad was shown.
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Police.class));
							
							// After an ad closes, a new ad is requested so the next click can show
							// one. The consent choice in mPERSONALIZED decides whether the request
							// carries the non-personalized extras bundle for the AdMob adapter.
							if (m_MainActivity.mPERSONALIZED)
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
							else
								m_MainActivity.mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build()); 
						}
					});
				}
				else {
					// This branch is taken when there is no ready ad. It opens the same screen as
					// onAdClosed with no reload, because nothing was used up.
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Police.class));
				}

			}
		});
		
		// The rows from energy down to religion repeat the police pattern: ad first if loaded,
		// then the screen, then an ad reload. Only the target activity differs.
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
		
		// The gschs row opens EmergencySituations.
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
		
		instructure.setOnClickListener(new View.OnClickListener() {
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
		
		// The zhkch row opens Housing.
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
		
		// The socpol row opens Family.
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
		
		// The sbu row opens SecurityService.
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
		
		// The mid row opens ForeignAffairs.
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

		// The income rows never show an interstitial. They navigate straight away on click.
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
		
		trtaxes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
		// Every industry row opens the same Economy screen, and the integer extra "value" picks
		// the sector. It runs 0 for energy through 11 for medicine, in the order of the rows
		// below. Reordering these numbers changes which sector each row opens.
		energstvo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 0);
				m_Context.startActivity(inten);
			}
		});
		
		// 1 is fuel.
		toplivo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 1);
				m_Context.startActivity(inten);
			}
		});
		
		// 2 is ferrous metallurgy.
		zalizo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 2);
				m_Context.startActivity(inten);
			}
		});
		
		// 3 is non-ferrous metallurgy.
		misn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 3);
				m_Context.startActivity(inten);
			}
		});
		
		// 4 is chemicals.
		chimya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 4);
				m_Context.startActivity(inten);
			}
		});
		
		// 5 is machinery.
		mash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 5);
				m_Context.startActivity(inten);
			}
		});
		
		// 6 is timber.
		drewina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 6);
				m_Context.startActivity(inten);
			}
		});
		
		// 7 is glass.
		snklo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 7);
				m_Context.startActivity(inten);
			}
		});
		
		// 8 is food.
		ed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 8);
				m_Context.startActivity(inten);
			}
		});
		
		// 9 is consumer goods.
		llp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 9);
				m_Context.startActivity(inten);
			}
		});
		
		// 10 is armament.
		army1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 10);
				m_Context.startActivity(inten);
			}
		});
		
		// 11 is medicine, the last index.
		med.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_MainActivity.m_ButtonIconTouch = true;
				Intent inten = new Intent(m_Context, Economy.class);
				inten.putExtra("value", 11);
				m_Context.startActivity(inten);
			}
		});
	
	// The mood table reuses the same row ids as the expenses table, plus trtaxes. Lookups go
	// through m_nastriytable so these are separate rows from the ones above.
	TableRow trtaxes1 = (TableRow) m_nastriytable.findViewById(R.id.trtaxes);
	TableRow policetr1 = (TableRow) m_nastriytable.findViewById(R.id.trpolice);
	TableRow energetytr1 = (TableRow) m_nastriytable.findViewById(R.id.trenergy);
	TableRow ecologytr1 = (TableRow) m_nastriytable.findViewById(R.id.trecology);
	TableRow gschs1 = (TableRow) m_nastriytable.findViewById(R.id.trgschs);
	TableRow instructure1 = (TableRow) m_nastriytable.findViewById(R.id.trinfrastructure);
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
		
		// Mood rows open the same screens as the matching expense rows, but without any
		// interstitial.
		trtaxes1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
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
		
		instructure1.setOnClickListener(new View.OnClickListener() {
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
	 * Sets the table title and starts the loader for the table chosen by m_CounterDataTable: 0 is
	 * expenses, 1 is income, 2 is mood. Any other value leaves the title and table unchanged.
	 */
	void GetData()
	{
		switch (m_MainActivity.m_CounterDataTable) {
		case 0: {
			m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.generalconsumed));
			// THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
			// queuing on the default serial executor.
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
	 * Clamps i to the range 0..5, then reverses it onto 1..5. Inputs 0 and 1 both give 5. For
	 * example, 7 clamps to 5 and returns 1, -3 clamps to 0 and returns 5, and 3 returns 3.
	 */
	private int converter(int i) {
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
        // Every clamped value is handled by the switch above, so this line is reached only if a
        // case is removed.
        return i;
    }
	/**
	 * Loader for the expenses table.
	 */
	private class GetRaschody extends AsyncTask<Void, Void, Void> {

		private float m_Cost_Police, m_Cost_Energy, m_Cost_Ecology,
				m_Cost_GSCHS, m_Cost_Infrastructure, m_Cost_ZHKCH,
				m_Cost_Culture, m_Cost_SocPol, m_Cost_Sport, m_Cost_Science,
				m_Cost_Army, m_Cost_Education, m_Cost_Health, m_Cost_Justice,
				m_Cost_Work, m_Cost_SecurityService, m_Cost_MID, m_Cost_Religion;
		/**
		 * The other cost fields also start at 0, as the default for float fields.
		 */
		private float m_Cost_InternationalOrg = 0;

		@Override
		protected void onPreExecute() {
			// onPreExecute runs on the UI thread. It empties and hides m_ScrollRaschody before the
			// background step, so old rows are not shown while the task runs.
			super.onPreExecute();
			m_MainActivity.m_ScrollRaschody.removeAllViews();
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Returns null because the result type is Void.
			return null;
		}
	}
}
