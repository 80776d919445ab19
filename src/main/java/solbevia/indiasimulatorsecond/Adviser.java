/*
 * Picks a random advice topic, checks the saved game state in the local database tables to see
 * whether that topic applies now, and if it does shows a dialog whose button opens the matching
 * screen. SearchId draws an id from 0 to 69 and asks GetAdvice. GetAdvice's switch runs one check
 * per id, often through the GetData readers, and returns true on a shortage, a low score or an
 * unsettled status; a failed check leaves -1. GetDialogAdvice must run after SearchId, because it
 * reads the stored id, fills the text and target screen for it, and does nothing for -1. Targets
 * scale with the population given to the constructor, and GetProbability is an independent roll
 * that is true for 10 of 5000 draws.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Random;

/**
 * Holds one population figure, the context and activity to draw with, and many fields that start
 * at built-in defaults and are overwritten by the GetData readers. A value read once stays in its
 * field for later checks on the same instance, so when a reader finds no row, a check sees
 * whatever an earlier read or the declaration left there.
 */
public class Adviser {
    /**
     * Static, so every Adviser instance draws from the same generator; both GetProbability and
     * SearchId consume values from it.
     */
    private static final Random rand = new Random();
    /**
     * Selected advice topic: 0 to 69 after a successful SearchId, -1 after a failed one. As a Java
     * int field it starts at 0, so calling GetDialogAdvice before any SearchId shows the case 0
     * text and button.
     */
    private int id;
    /**
     * Every target in the checks scales with this value as population × N ÷ 1,252,000,000, so N is
     * the target count at a population of exactly 1,252,000,000; at 125,200,000 each target is one
     * tenth of N.
     */
    private BigDecimal m_POPULATION;
    /**
     * The ten Procent fields are coverage figures from 0 to 100 written only by GetDataSport; they
     * stay 0 until it runs, and every sport case calls it before reading them.
     */
    private float Procentstadium;
    private float Procentpalacesports;
    private float Procentracecourse;
    private float Procentshootingrange;
    private float Procentrink;
    private float Procentbasketballarena;
    private float Procentchessclub;
    private float Procentpool;
    private float Procentspeedway;
    private float Procentcycling;
    /**
     * Used for database access, string resources and starting the target screens, and cast to
     * Activity before the dialog is shown; a context that is not an Activity makes that cast
     * throw, and the catch block then leaves the dialog unshown.
     */
    private Context m_Context;
    /**
     * Only its window is read, to measure the visible display frame that sizes the dialog.
     */
    private Activity m_Activity;

    /**
     * Field initializers run before this body, so the police ideals below come from the declared
     * defaults, not from saved data: with m_numberOtdel at 165000 and m_numberPolice at 1500000
     * they become 1650 and 15000. GetDataForStat later overwrites those counts but never
     * recomputes these ideals.
     */
    public Adviser(BigDecimal POPULATION, Context context, Activity activity) {
        m_POPULATION = POPULATION;
        m_Context = context;
        m_Activity = activity;
        // Integer division happens before widening to float, so a count of 165050 would still give
        // 1650.
        m_idealShtab = m_numberOtdel/100;
        m_idealOtdel = m_numberPolice/100;
        // divide(divisor, 4) keeps the population's own scale and rounds with mode 4, which is
        // BigDecimal.ROUND_HALF_UP; it does not mean four decimal places. A whole population of
        // 1,252,000,000 gives 1,252,000, and the int cast of the parsed float drops any fraction.
        m_idealCamera = (int) Float.parseFloat(POPULATION.divide(new BigDecimal("1000"), 4).toString());
    }

    /**
     * Housing counts for cases 0 to 2; they stay 0 unless GetDataHousing finds a row, and at 0 the
     * whole target counts as a deficit.
     */
    private int m_AMOUNT_doma = 0;
    private int m_AMOUNT_mnogoetazhka = 0;
    private int m_AMOUNT_capremont = 0;
    /**
     * Copies three counts from the first row of housingsecond into the fields above; an empty
     * table or a null cursor leaves the previous values in place.
     */
    private void GetDataHousing(){
        // A query with every argument null selects all columns of all rows; here and in every
        // other reader of this class only the first row is used.
        Cursor c = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingsecond", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_AMOUNT_doma = c.getInt(c.getColumnIndex("amountdoma"));
                    m_AMOUNT_mnogoetazhka = c.getInt(c.getColumnIndex("amountmnogoetazhka"));
                    m_AMOUNT_capremont = c.getInt(c.getColumnIndex("amountcapremont"));
                }
            }
        }
        // Close sits outside the count checks so a cursor with zero rows is still released.
        if (c != null) {
            c.close();
        }
    }

    /**
     * Emergency staffing, salary and unit ratings for cases 20 to 28; the literals are what the
     * formulas use while the emergsitrating table has no row.
     */
    private int m_AmountSotrudnikov_GSCHS = 190000;
    private int m_Salary_GSCHS = 2300;
    /**
     * Set by GetDataGSCHS from the population, never from the database.
     */
    private int m_AmountSotrudnikov_Ideal_GSCHS;
    /**
     * Fixed salary target; the ecology checks cap their staff and salary percentages at 100, while
     * the emergency index uses the GSCHS salary and staff percentages without a cap.
     */
    private int m_Salary_Ideal_GSCHS = 5000;
    private int m_AmountSotrudnikov_Ecology = 56000;
    private int m_Salary_Ecology = 2000;
    private int m_AmountSotrudnikov_Ideal_Ecology;
    private int m_Salary_Ideal_Ecology = 5000;
    /**
     * Nine ecology ratings; their sum is scaled so that 45 maps to 100, and the declared values,
     * summing to 16.5, give about 36.67.
     */
    private float m_Rating_vidchody = 1f;
    private float m_Rating_licenziya = 1.5f;
    private float m_Rating_zabrudnenyaair = 1.5f;
    private float m_Rating_roslyny = 2.0f;
    private float m_Rating_tvaryny = 2.0f;
    private float m_Rating_zapovidnyky = 3.0f;
    private float m_Rating_vidtvorenyavody = 2.0f;
    private float m_Rating_rozvytokvody = 2.0f;
    private float m_Rating_nadry = 1.5f;
    /**
     * Seven emergency ratings; the emergency index scales their sum by 100/35, so the declared
     * values, summing to 11.5, give about 32.86 before the /12.5 weighting.
     */
    private float m_Rating_spasatelnipodr = 1.5f;
    private float m_Rating_inzhpodr = 2f;
    private float m_Rating_chimpodr = 2f;
    private float m_Rating_piropodr = 1.5f;
    private float m_Rating_pozharpodr = 1.5f;
    private float m_Rating_svyaz = 2f;
    private float m_Rating_matobespech = 1f;
    /**
     * Current emergency building and equipment counts, compared with the fixed Ideal counts below;
     * those ideals do not scale with population.
     */
    private int m_AMOUNT_pozharninstr = 150000;
    private int m_AMOUNT_pozharncar = 32000;
    private int m_AMOUNT_pozharka = 5500;
    private int m_AMOUNT_inspecciyamchs = 38;
    private int m_AMOUNT_shtabmchs = 20;
    /**
     * Fixed denominators for the five building percentages; against the declared counts above the
     * percentages are 50, 50, 50, 47.5 and 40.
     */
    private int m_AMOUNT_Ideal_pozharninstr = 300000;
    private int m_AMOUNT_Ideal_pozharncar = 64000;
    private int m_AMOUNT_Ideal_pozharka = 11000;
    private int m_AMOUNT_Ideal_inspecciyamchs = 80;
    private int m_AMOUNT_Ideal_shtabmchs = 50;

    /**
     * Refreshes everything the emergency cases read: first the ideal staff from the population,
     * then ratings, staff and salary from emergsitrating, then building counts from emergencbuild.
     */
    private void GetDataGSCHS(){
        // Population ÷ 615 with half-up rounding at the population's scale, parsed as float and
        // truncated; 1,252,000,000 gives 2,035,772.
        m_AmountSotrudnikov_Ideal_GSCHS = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("615"), 4).toString());

        // Read into the shared rating and staff fields; with no row, values from an earlier call
        // or the declared defaults remain.
        Cursor c = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Rating_spasatelnipodr = c.getFloat(c.getColumnIndex("spasatelnipodr"));
                    m_Rating_inzhpodr = c.getFloat(c.getColumnIndex("inzhpodr"));
                    m_Rating_chimpodr = c.getFloat(c.getColumnIndex("chimpodr"));
                    m_Rating_piropodr = c.getFloat(c.getColumnIndex("piropodr"));
                    m_Rating_pozharpodr = c.getFloat(c.getColumnIndex("pozharpodr"));
                    m_Rating_svyaz = c.getFloat(c.getColumnIndex("svyaz"));
                    m_Rating_matobespech = c.getFloat(c.getColumnIndex("matobespech"));
                    m_AmountSotrudnikov_GSCHS = c.getInt(c.getColumnIndex("sotrudniky"));
                    m_Salary_GSCHS = c.getInt(c.getColumnIndex("salary"));
                }
            }
        }
        if (c != null) {
            c.close();
        }

        // c is reused for the second table only after the first cursor has been closed.
        c = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergencbuild", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_AMOUNT_pozharninstr = c.getInt(c.getColumnIndex("amountpozharninstr"));
                    m_AMOUNT_pozharncar = c.getInt(c.getColumnIndex("amountpozharncar"));
                    m_AMOUNT_pozharka = c.getInt(c.getColumnIndex("amountpozharka"));
                    m_AMOUNT_inspecciyamchs = c.getInt(c.getColumnIndex("amountinspecciyamchs"));
                    m_AMOUNT_shtabmchs = c.getInt(c.getColumnIndex("amountshtabmchs"));
                }
            }
        }
        if (c != null) {
            c.close();
        }
    }

    /**
     * Refreshes the ecology inputs shared by cases 10 to 17: the ideal staff from the population,
     * then nine ratings, the staff count and the salary from ecologyrating.
     */
    private void GetDataEcology(){
        // Population ÷ 2000 with half-up rounding at the population's scale; 1,252,000,000 gives
        // exactly 626,000.
        m_AmountSotrudnikov_Ideal_Ecology = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("2000"), 4).toString());

        Cursor c = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Rating_vidchody = c.getFloat(c.getColumnIndex("vidchody"));
                    m_Rating_licenziya = c.getFloat(c.getColumnIndex("licenziya"));
                    m_Rating_zabrudnenyaair = c.getFloat(c.getColumnIndex("zabrudnenyaair"));
                    m_Rating_roslyny = c.getFloat(c.getColumnIndex("roslyny"));
                    m_Rating_tvaryny = c.getFloat(c.getColumnIndex("tvaryny"));
                    m_Rating_zapovidnyky = c.getFloat(c.getColumnIndex("zapovidnyky"));
                    m_Rating_vidtvorenyavody = c.getFloat(c.getColumnIndex("vidtvorenyavody"));
                    m_Rating_rozvytokvody = c.getFloat(c.getColumnIndex("rozvytokvody"));
                    m_Rating_nadry = c.getFloat(c.getColumnIndex("nadry"));
                    m_AmountSotrudnikov_Ecology = c.getInt(c.getColumnIndex("sotrudniky"));
                    m_Salary_Ecology = c.getInt(c.getColumnIndex("salary"));
                }
            }
        }
        if (c != null) {
            c.close();
        }
    }

    /**
     * True when nextInt(5000) lands on 0 to 9, ten values out of 5000, so about one call in 500;
     * it touches neither id nor any stored data.
     */
    public boolean GetProbability(){
        int chans = rand.nextInt(5000);
        if (chans < 10){
            return true;
        }
        return false;
    }

    /**
     * Must run before GetDialogAdvice: it chooses the topic and leaves id usable only if the
     * matching check in GetAdvice passes.
     */
    public void SearchId(){
        // nextInt(70) yields 0 to 69, one value per case in GetAdvice and GetDialogAdvice; adding
        // a case needs this bound raised too.
        id = rand.nextInt(70);
        // GetAdvice reads id, so the assignment above must come first; a false result marks the
        // draw with -1 instead of drawing again.
        if (!GetAdvice()) {
            id = -1;
        }
    }

    /**
     * Builds and shows the advice dialog for the current id; the text resource is adviser(id+1),
     * and the button opens the screen for the area that the matching check examined.
     */
    public void GetDialogAdvice(){
        // -1 is the marker a failed SearchId leaves; any other value builds a dialog.
        if (id != -1){
            Dialog dialog = new Dialog(m_Context);
            // Window features must be requested before setContentView, which happens further down.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated with no parent, so the root's layout parameters are not applied;
            // setMinimumWidth below does the sizing instead.
            LinearLayout dialog_adviser = (LinearLayout)LayoutInflater.from(m_Context).inflate(R.layout.dialogadviser, null, false);
            Rect displayRectangle = new Rect();
            Window window = m_Activity.getWindow();
            // Fills the rectangle with the visible display area of the activity's window, measured
            // through its decor view.
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Sixty percent of the visible width; for a frame 1080 pixels wide the dialog is at
            // least 648 pixels wide.
            dialog_adviser.setMinimumWidth((int)(displayRectangle.width() * 0.6f));
            // Both ids come from the dialogadviser layout; every case below fills the same text
            // view and button.
            TextView textinfo = (TextView)dialog_adviser.findViewById(R.id.textView230);
            Button ContinueButton = (Button)dialog_adviser.findViewById(R.id.button22);
            // Case numbers map to screens in blocks: 0–2 Housing, 3–8 Army, 9 Culture, 10–18
            // Ecology, 19 Education, 20–28 EmergencySituations, 29–30 Energetics, 31–33
            // ForeignAffairs, 34 Health, 35–39 Infrastructure, 40 Justice, 41 NationalBank, 42–47
            // PoliceOffice, 48 SecurityService, 49–68 Sport, 69 Trade. These blocks must line up
            // with the checks in GetAdvice.
            switch (id){
                // Cases 0 to 2 follow the housing deficits; each string number is the case number
                // plus one.
                case 0:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser1));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                case 1:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser2));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                case 2:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser3));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                // Cases 3 to 8 follow the six army checks, each a count below 5.
                case 3:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser4));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 4:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser5));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 5:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser6));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 6:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser7));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 7:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser8));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 8:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser9));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                // Culture has a single case, driven by the culture problem score.
                case 9:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser10));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Culture.class));
                        }
                    });
                    break;
                // Cases 10 to 18 all lead to the ecology screen; case 18 has no passing check in
                // GetAdvice, so SearchId never leaves id at 18.
                case 10:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser11));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 11:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser12));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 12:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser13));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 13:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser14));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 14:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser15));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 15:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser16));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 16:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser17));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 17:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser18));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 18:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser19));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                // Education has a single case, driven by the education problem score.
                case 19:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser20));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Education.class));
                        }
                    });
                    break;
                // Cases 20 to 28 share one emergency index and differ only in the multiplier
                // applied to it.
                case 20:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser21));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 21:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser22));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 22:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser23));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 23:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser24));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 24:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser25));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 25:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser26));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 26:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser27));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 27:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser28));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 28:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser29));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                // Case 29 follows the energy rating check, case 30 the energy staffing and salary
                // check.
                case 29:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser30));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Energetics.class));
                        }
                    });
                    break;
                case 30:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser31));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Energetics.class));
                        }
                    });
                    break;
                // Cases 31 to 33 follow the list checks that only run when the war status list
                // contains a 0.
                case 31:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser32));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                case 32:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser33));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                case 33:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser34));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                // Health has a single case, driven by the health problem score.
                case 34:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser35));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Health.class));
                        }
                    });
                    break;
                // Cases 35 to 39 pass in GetAdvice without reading any data, so every draw of
                // these ids shows its dialog.
                case 35:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser36));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 36:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser37));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 37:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser38));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 38:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser39));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 39:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser40));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                // Justice has a single case, driven by the justice problem score.
                case 40:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser41));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Justice.class));
                        }
                    });
                    break;
                // Case 41 also passes in GetAdvice without reading any data.
                case 41:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser42));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, NationalBank.class));
                        }
                    });
                    break;
                // Cases 42 to 47 follow the police score; the first five differ in crime rate and
                // commander factor, and the last adds road factors.
                case 42:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser43));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 43:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser44));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 44:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser45));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 45:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser46));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 46:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser47));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 47:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser48));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                // Case 48 follows the six status columns of securitysecond.
                case 48:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser49));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, SecurityService.class));
                        }
                    });
                    break;
                // Cases 49 to 68 follow a sport rating compared with facility coverage computed in
                // GetDataSport.
                case 49:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser50));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 50:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser51));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 51:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser52));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 52:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser53));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 53:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser54));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 54:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser55));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 55:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser56));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 56:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser57));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 57:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser58));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 58:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser59));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 59:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser60));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 60:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser61));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 61:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser62));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 62:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser63));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 63:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser64));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 64:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser65));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 65:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser66));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 66:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser67));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 67:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser68));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 68:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser69));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                // Case 69 is the last value nextInt(70) can give, and its check in GetAdvice
                // always passes.
                case 69:
                    textinfo.setText(m_Context.getResources().getString(R.string.adviser70));
                    ContinueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Trade.class));
                        }
                    });
                    break;
            }

            // A transparent window background lets the inflated layout's own background form the
            // visible shape of the dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The views were filled inside dialog_adviser during the switch, so attaching it now
            // shows the chosen text and button action.
            dialog.setContentView(dialog_adviser);
            // isFinishing skips showing over an activity that is closing; any exception here,
            // including a failed cast of m_Context or an error from show, is caught and ignored,
            // so the only effect is that no dialog appears.
            try {
                if (!((Activity)m_Context).isFinishing()){
                    dialog.show();
                }
            }catch (Exception e){}
        }
    }

    /**
     * Returns true when the topic in id applies to the saved game. Each case reads its own tables,
     * sometimes through a GetData helper that updates shared fields, computes a deficit, score or
     * status, and returns true on a problem; a break, or an id outside 0 to 69, falls through to
     * false.
     */
    private boolean GetAdvice(){
        switch (id) {
            // Deficit of the first housing count against population × 940,000 ÷ 1,252,000,000.
            case 0:
                GetDataHousing();
                // At a population of 1,252,000,000 the target is 940,000; a stored count of
                // 900,000 gives a deficit of 40,000 and the case returns true, while any count at
                // or above the target gives zero or less.
                BigDecimal deficitDoma = m_POPULATION.multiply(new BigDecimal("940000")).divide(new BigDecimal("1252000000"), 4).subtract(new BigDecimal(String.valueOf(m_AMOUNT_doma)));
                // A negative deficit is replaced by zero first, so the test passes only for a
                // strictly positive deficit; a count exactly equal to the target returns false.
                if ((deficitDoma.compareTo(BigDecimal.ZERO) < 0 ? new BigDecimal("0") : deficitDoma).compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Same deficit rule for the second housing count, with a target of 220,000 at a
            // population of 1,252,000,000.
            case 1:
                GetDataHousing();
                BigDecimal deficitMnogoetazhka = m_POPULATION.multiply(new BigDecimal("220000")).divide(new BigDecimal("1252000000"), 4).subtract(new BigDecimal(String.valueOf(m_AMOUNT_mnogoetazhka)));
                if ((deficitMnogoetazhka.compareTo(BigDecimal.ZERO) < 0 ? new BigDecimal("0") : deficitMnogoetazhka).compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Same deficit rule for the repair count, with a target of 790,000 at a population of
            // 1,252,000,000.
            case 2:
                GetDataHousing();
                BigDecimal deficitCapremont = m_POPULATION.multiply(new BigDecimal("790000")).divide(new BigDecimal("1252000000"), 4).subtract(new BigDecimal(String.valueOf(m_AMOUNT_capremont)));
                if ((deficitCapremont.compareTo(BigDecimal.ZERO) < 0 ? new BigDecimal("0") : deficitCapremont).compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Army checks compare one column of armythirdnew with a fixed minimum of 5, with no
            // population scaling.
            case 3:
                // Starts at 0, so an empty armythirdnew table or a null cursor makes the check
                // pass.
                int m_AmountGroundTroops = 0;
                Cursor armyCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armythirdnew", null, null, null, null, null, null);
                if (armyCursor != null) {
                    if (armyCursor.getCount() > 0) {
                        if (armyCursor.moveToFirst()) {
                            m_AmountGroundTroops = armyCursor.getInt(armyCursor.getColumnIndex("amountgroundtroops"));
                        }
                    }
                }
                if (armyCursor != null) {
                    armyCursor.close();
                }
                // Four or fewer units trigger the advice; five or more return false through the
                // break.
                if (m_AmountGroundTroops < 5) {
                    return true;
                }
                break;
            // armyCursor was declared under case 3; all cases of a switch share one scope in Java,
            // so it is reassigned here, and moving or deleting case 3 would stop cases 4 to 8 from
            // compiling.
            case 4:
                int m_AmountAviation = 0;
                armyCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armythirdnew", null, null, null, null, null, null);
                if (armyCursor != null) {
                    if (armyCursor.getCount() > 0) {
                        if (armyCursor.moveToFirst()) {
                            m_AmountAviation = armyCursor.getInt(armyCursor.getColumnIndex("amountaviation"));
                        }
                    }
                }
                if (armyCursor != null) {
                    armyCursor.close();
                }
                if (m_AmountAviation < 5) {
                    return true;
                }
                break;
            // Same read and threshold for the amountpvo column.
            case 5:
                int m_AmountPVO = 0;
                armyCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armythirdnew", null, null, null, null, null, null);
                if (armyCursor != null) {
                    if (armyCursor.getCount() > 0) {
                        if (armyCursor.moveToFirst()) {
                            m_AmountPVO = armyCursor.getInt(armyCursor.getColumnIndex("amountpvo"));
                        }
                    }
                }
                if (armyCursor != null) {
                    armyCursor.close();
                }
                if (m_AmountPVO < 5) {
                    return true;
                }
                break;
            // Same read and threshold for the amountsso column.
            case 6:
                int m_AmountSSO = 0;
                armyCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armythirdnew", null, null, null, null, null, null);
                if (armyCursor != null) {
                    if (armyCursor.getCount() > 0) {
                        if (armyCursor.moveToFirst()) {
                            m_AmountSSO = armyCursor.getInt(armyCursor.getColumnIndex("amountsso"));
                        }
                    }
                }
                if (armyCursor != null) {
                    armyCursor.close();
                }
                if (m_AmountSSO < 5) {
                    return true;
                }
                break;
            // Same read and threshold for the amountvms column.
            case 7:
                int m_AmountVMS = 0;
                armyCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armythirdnew", null, null, null, null, null, null);
                if (armyCursor != null) {
                    if (armyCursor.getCount() > 0) {
                        if (armyCursor.moveToFirst()) {
                            m_AmountVMS = armyCursor.getInt(armyCursor.getColumnIndex("amountvms"));
                        }
                    }
                }
                if (armyCursor != null) {
                    armyCursor.close();
                }
                if (m_AmountVMS < 5) {
                    return true;
                }
                break;
            // Same read and threshold for the amounthybrid column.
            case 8:
                int m_AmountHybrid = 0;
                armyCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armythirdnew", null, null, null, null, null, null);
                if (armyCursor != null) {
                    if (armyCursor.getCount() > 0) {
                        if (armyCursor.moveToFirst()) {
                            m_AmountHybrid = armyCursor.getInt(armyCursor.getColumnIndex("amounthybrid"));
                        }
                    }
                }
                if (armyCursor != null) {
                    armyCursor.close();
                }
                if (m_AmountHybrid < 5) {
                    return true;
                }
                break;
            // Culture problem: a rating part plus five facility parts, subtracted from 200; the
            // case returns true when the result is above 10.
            case 9:
                // Local defaults, used only when culturerating has no row.
                float m_Rating_theatre = 2.0f;
                float m_Rating_cinema = 3.5f;
                float m_Rating_tvorsouz = 1.5f;
                float m_Rating_library = 1.5f;
                float m_Rating_museum = 2f;
                float m_Rating_smi = 2f;
                float m_Rating_izdaniye = 2f;

                // c is declared here and later cases assign it without redeclaring, relying on the
                // shared switch scope.
                Cursor c = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_Rating_theatre = c.getFloat(c.getColumnIndex("theatre"));
                            m_Rating_cinema = c.getFloat(c.getColumnIndex("cinema"));
                            m_Rating_tvorsouz = c.getFloat(c.getColumnIndex("tvorsouz"));
                            m_Rating_library = c.getFloat(c.getColumnIndex("library"));
                            m_Rating_museum = c.getFloat(c.getColumnIndex("museum"));
                            m_Rating_smi = c.getFloat(c.getColumnIndex("smi"));
                            m_Rating_izdaniye = c.getFloat(c.getColumnIndex("izdaniye"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                // Seven ratings scaled so that a sum of 35 gives 100; the defaults sum to 14.5 and
                // give about 41.43, which becomes 27.62 after the /1.5 in the problem score.
                float cultureRating = (m_Rating_theatre+m_Rating_cinema+m_Rating_tvorsouz+m_Rating_library+m_Rating_museum+m_Rating_smi+m_Rating_izdaniye)*100f/35f;
                // Counts used when culturesecond has no row; the variable cursor declared just
                // below is also reused by cases 31 to 33.
                int m_AMOUNT_LIB = 230000, m_AMOUNT_IZDATELSTVO = 17000, m_AMOUNT_MUSEUM = 7000, m_AMOUNT_CINEMA = 4300, m_AMOUNT_TEATER = 800;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturesecond", null, null, null, null, null, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            m_AMOUNT_LIB = cursor.getInt(cursor.getColumnIndex("amountlibrary"));
                            m_AMOUNT_IZDATELSTVO = cursor.getInt(cursor.getColumnIndex("amountizdatelstva"));
                            m_AMOUNT_MUSEUM = cursor.getInt(cursor.getColumnIndex("amountmuseum"));
                            m_AMOUNT_CINEMA = cursor.getInt(cursor.getColumnIndex("amountcinema"));
                            m_AMOUNT_TEATER = cursor.getInt(cursor.getColumnIndex("amountteater"));
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Each facility part is count × 30 ÷ target, where the target is population × N ÷
                // 1,252,000,000; at that population 230,000 libraries against 194,000 give about
                // 35.57. The parts are not capped, so a surplus in one facility can offset a
                // shortage in another.
                float cultureProblem = 200f - (
                        (cultureRating/1.5f) +
                                 (m_AMOUNT_LIB*30f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("194000")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                 (m_AMOUNT_IZDATELSTVO*30f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("18930")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                 (m_AMOUNT_MUSEUM*30f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("7616")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                 (m_AMOUNT_CINEMA*30f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("3600")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                 (m_AMOUNT_TEATER*30f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1140")).divide(new BigDecimal("1252000000"), 4).toString())));


                // Values below 1 are left unchanged and values above 200 are cut to 200; neither
                // adjustment changes whether the score is above 10.
                if (cultureProblem < 1f){ }
                else if (cultureProblem > 200f){ cultureProblem = 200f; }
                // To stay at 10 or below, the rating and facility parts must sum to at least 190.
                if (cultureProblem > 10f) {
                    return true;
                }
                break;
            // Ecology cases 10 to 13 build an index from staff, salary and rating percentages,
            // each case with its own weights and scale factor.
            case 10:
                GetDataEcology();
                // Nine ratings with a sum of 45 mapping to 100; the declared defaults, summing to
                // 16.5, give about 36.67.
                float m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                // Staff against the ideal set by GetDataEcology; 56,000 against 626,000 gives
                // about 8.95, and anything above the ideal is capped at 100. staffPercent and the
                // other locals of this case are reused by cases 11 to 17 without redeclaration.
                float staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                // Salary against the fixed 5000; the declared 2000 gives 40, and any salary of
                // 5000 or more caps at 100.
                float salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                // Weights 1/4, 1/2 and 1/4 add to 1, so the bracket runs from 1 to 101; with 8.95,
                // 40 and 36.67 it is 101 − 31.40 = 69.60, and times 2.6/50 the index is about
                // 3.62.
                float ecologyIndex = (101f - ((staffPercent/4f)+(salaryPercent/2f)+(m_RatingEcologyHozudarstvo/4f)))*2.6f/50f;
                if (ecologyIndex > 0.8f){
                    return true;
                }
                return true;
            // Reuses the ecology locals declared under case 10, through the shared switch scope.
            case 11:
                GetDataEcology();
                m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                // Weights 1/4, 1/4 and 1/2 with a factor of 6/50; the same inputs give a bracket
                // of 101 − (2.24 + 10 + 18.33) = 70.43 and an index of about 8.45.
                ecologyIndex = (101f - ((staffPercent/4f)+(salaryPercent/4f)+(m_RatingEcologyHozudarstvo/2f)))*6f/50f;
                if (ecologyIndex > 1f){
                    return true;
                }
                return true;
            // Same weights and factor as case 10, so the same inputs give the same index of about
            // 3.62.
            case 12:
                GetDataEcology();
                m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                ecologyIndex = (101f - ((staffPercent/4f)+(salaryPercent/2f)+(m_RatingEcologyHozudarstvo/4f)))*2.6f/50f;
                if (ecologyIndex > 0.8f){
                    return true;
                }
                return true;
            // Equal thirds with a factor of 8.7/50; with 8.95, 40 and 36.67 the bracket is 101 −
            // 28.54 = 72.46 and the index about 12.61.
            case 13:
                GetDataEcology();
                m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                ecologyIndex = (101f - ((staffPercent/3f)+(salaryPercent/3f)+(m_RatingEcologyHozudarstvo/3f)))*8.7f/50f;
                if (ecologyIndex > 1.5f){
                    return true;
                }
                return true;
            // From here the ecology cases test the weighted score itself, and a low score triggers
            // advice. With 8.95, 40 and 36.67 this sum is 2.24 + 10 + 18.33 = 30.57, below 50, so
            // the case returns true.
            case 14:
                GetDataEcology();
                m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                ecologyIndex = (staffPercent/4f)+(salaryPercent/4f)+((m_RatingEcologyHozudarstvo/2f));
                if (ecologyIndex < 50f){
                    return true;
                }
                break;
            // Same score as case 14 with a lower bar: 30.57 is not below 30, so those inputs
            // return false here.
            case 15:
                GetDataEcology();
                m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                ecologyIndex = (staffPercent/4f)+(salaryPercent/4f)+((m_RatingEcologyHozudarstvo/2f));
                if (ecologyIndex < 30f){
                    return true;
                }
                break;
            // Equal thirds; the same inputs give (8.95 + 40 + 36.67) / 3 = 28.54, below 30, so the
            // case returns true.
            case 16:
                GetDataEcology();
                m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                ecologyIndex = (staffPercent/3f)+(salaryPercent/3f)+((m_RatingEcologyHozudarstvo/3f));
                if (ecologyIndex < 30f){
                    return true;
                }
                break;
            // Staff weighted 1/2; the same inputs give 4.48 + 10 + 9.17 = 23.64, below 30, so the
            // case returns true.
            case 17:
                GetDataEcology();
                m_RatingEcologyHozudarstvo = (m_Rating_vidchody+m_Rating_licenziya+m_Rating_zabrudnenyaair+m_Rating_roslyny+m_Rating_tvaryny+m_Rating_zapovidnyky+m_Rating_vidtvorenyavody+m_Rating_rozvytokvody+m_Rating_nadry)*100f/45f;
                staffPercent = m_AmountSotrudnikov_Ecology*100f/m_AmountSotrudnikov_Ideal_Ecology;
                if (staffPercent > 100f){
                    staffPercent = 100f;
                }
                salaryPercent = m_Salary_Ecology*100f/m_Salary_Ideal_Ecology;
                if (salaryPercent > 100f){
                    salaryPercent = 100f;
                }
                ecologyIndex = (staffPercent/2f)+(salaryPercent/4f)+((m_RatingEcologyHozudarstvo/4f));
                if (ecologyIndex < 30f){
                    return true;
                }
                break;
            // No check and a break, so GetAdvice returns false and SearchId turns a draw of 18
            // into -1 every time.
            case 18:

                break;
            // Education problem, built like the culture one but with facility weights of 40.
            case 19:
                float m_Rating_vnz = 1.5f;
                float m_Rating_seredne = 2f;
                float m_Rating_zagalne = 1.5f;
                float m_Rating_doshkolne = 1.5f;
                float m_Rating_stypendii = 1f;
                float m_Rating_books = 1f;
                float m_Rating_vneshkolnoe = 1f;

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_Rating_vnz = c.getFloat(c.getColumnIndex("vnz"));
                            m_Rating_seredne = c.getFloat(c.getColumnIndex("seredne"));
                            m_Rating_zagalne = c.getFloat(c.getColumnIndex("zagalne"));
                            m_Rating_doshkolne = c.getFloat(c.getColumnIndex("doshkolne"));
                            m_Rating_stypendii = c.getFloat(c.getColumnIndex("stypendii"));
                            m_Rating_books = c.getFloat(c.getColumnIndex("books"));
                            m_Rating_vneshkolnoe = c.getFloat(c.getColumnIndex("vneshkolnoe"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                // Counts used when educationsecond has no row.
                int m_AMOUNT_DETSAD = 78000, m_AMOUNT_school = 83000, m_AMOUNT_licej = 5300, m_AMOUNT_suvorov = 8, m_AMOUNT_vuz = 1400;
                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationsecond", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_AMOUNT_DETSAD = c.getInt(c.getColumnIndex("amountdetsad"));
                            m_AMOUNT_school = c.getInt(c.getColumnIndex("amountschool"));
                            m_AMOUNT_licej = c.getInt(c.getColumnIndex("amountlicej"));
                            m_AMOUNT_suvorov = c.getInt(c.getColumnIndex("amountsuvorovskoe"));
                            m_AMOUNT_vuz = c.getInt(c.getColumnIndex("amountvuz"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                // Seven ratings over 35; the defaults, summing to 9.5, give about 27.14, or 18.10
                // after the /1.5 below.
                float educationRating = (m_Rating_vnz+m_Rating_seredne+m_Rating_zagalne+m_Rating_doshkolne+m_Rating_stypendii+m_Rating_books+m_Rating_vneshkolnoe)*100f/35f;
                // The −20 sits inside the subtracted sum, so the result is 220 minus the rating
                // and facility parts; at a population of 1,252,000,000 the default 78,000 against
                // 170,000 gives a part of about 18.35.
                float educationProblem = 200f-((educationRating/1.5f)+
                                                            (m_AMOUNT_DETSAD*40f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("170000")).divide(new BigDecimal("1252000000"), 4).toString()))+
                                                            (m_AMOUNT_school*40f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("160000")).divide(new BigDecimal("1252000000"), 4).toString()))+
                                                            (m_AMOUNT_licej*40f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("9800")).divide(new BigDecimal("1252000000"), 4).toString()))+
                                                            (m_AMOUNT_suvorov*40f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("50")).divide(new BigDecimal("1252000000"), 4).toString()))+
                                                            (m_AMOUNT_vuz*40f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("2860")).divide(new BigDecimal("1252000000"), 4).toString()))-20f);

                // Same adjustments as the culture score: low values kept, high ones cut to 200,
                // with no effect on the test against 10.
                if (educationProblem < 1f){ }
                else if (educationProblem > 200f){ educationProblem = 200f; }
                if (educationProblem > 10f) {
                    return true;
                }
                break;
            // Emergency index shared by cases 20 to 28: eight parts each divided by 12.5 and
            // subtracted from 101; the case's multiplier only scales the final count.
            case 20:
                // Must run before the percentages, since it sets the ideal staff and replaces the
                // counts, ratings, staff and salary read below.
                GetDataGSCHS();
                // The declared 150,000 against 300,000 gives 50, which is 4 after /12.5.
                float instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                float carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                float pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                // The declared 38 against 80 gives 47.5.
                float inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                // The declared 20 against 50 gives 40; each of the five building percentages is
                // capped at 100, so each adds at most 8 to the sum.
                float shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                // With the declared values the parts are 4, 4, 4, 3.8 and 3.2, then 2.63 for
                // ratings, 3.68 for salary 2300 of 5000 and 0.75 for 190,000 staff against
                // 2,035,772, so the index is 101 − 26.06 ≈ 74.94. The rating, salary and staff
                // parts have no cap.
                float emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                // Float.toString carries the scaled index into BigDecimal; the product is divided
                // by 1,252,000,000 with half-up rounding at the product's scale. At a population
                // of 1,252,000,000 and an index of 74.94 this is about 27,728.
                BigDecimal emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*18500f/50f))).divide(new BigDecimal("1252000000"), 4);
                // For a positive population the sign follows the index, so any index above 0
                // passes unless the quotient rounds to zero at that scale.
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Same index with a multiplier of 47508; the multiplier never changes the sign, so for
            // a given state cases 20 to 28 pass or fail together.
            case 21:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*47508f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Multiplier 30; an index of 74.94 gives about 44.96 at a population of 1,252,000,000.
            case 22:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*30f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Multiplier 2, the smallest of the group; an index of 74.94 still gives about 3.0 at
            // a population of 1,252,000,000.
            case 23:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*2f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Multiplier 28, with the same pass rule as the rest of the group.
            case 24:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*28f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Multiplier 120, with the same pass rule as the rest of the group.
            case 25:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*120f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Multiplier 35700, with the same pass rule as the rest of the group.
            case 26:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*35700f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Multiplier 87, with the same pass rule as the rest of the group.
            case 27:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*87f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Multiplier 12, with the same pass rule as the rest of the group.
            case 28:
                GetDataGSCHS();
                instrPercent = m_AMOUNT_pozharninstr*100f/m_AMOUNT_Ideal_pozharninstr;
                if (instrPercent > 100f){
                    instrPercent = 100f;
                }
                carPercent = m_AMOUNT_pozharncar*100f/m_AMOUNT_Ideal_pozharncar;
                if (carPercent > 100f){
                    carPercent = 100f;
                }
                pozharkaPercent = m_AMOUNT_pozharka*100f/m_AMOUNT_Ideal_pozharka;
                if (pozharkaPercent > 100f){
                    pozharkaPercent = 100f;
                }
                inspectionPercent = m_AMOUNT_inspecciyamchs*100f/m_AMOUNT_Ideal_inspecciyamchs;
                if (inspectionPercent > 100f){
                    inspectionPercent = 100f;
                }
                shtabPercent = m_AMOUNT_shtabmchs*100f/m_AMOUNT_Ideal_shtabmchs;
                if (shtabPercent > 100f){
                    shtabPercent = 100f;
                }
                emergencyIndex = 101f - ((instrPercent/12.5f)+(carPercent/12.5f)+(pozharkaPercent/12.5f)+(inspectionPercent/12.5f)+(shtabPercent/12.5f)+((m_Rating_spasatelnipodr+m_Rating_inzhpodr+m_Rating_chimpodr+m_Rating_piropodr+m_Rating_pozharpodr+m_Rating_svyaz+m_Rating_matobespech)*100f/35f/12.5f)+((m_Salary_GSCHS*100f/m_Salary_Ideal_GSCHS)/12.5f)+((m_AmountSotrudnikov_GSCHS*100f/m_AmountSotrudnikov_Ideal_GSCHS)/12.5f));
                emergencyCount = m_POPULATION.multiply(new BigDecimal(Float.toString(emergencyIndex*12f/50f))).divide(new BigDecimal("1252000000"), 4);
                if (emergencyCount.compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                break;
            // Energy rating check: the seven ratings, scaled by 100/35, must reach 100 for the
            // case to return false.
            case 29:
                float m_Rating_AES = 3f;
                float m_Rating_GES = 2.5f;
                float m_Rating_TES = 2f;
                float m_Rating_SES = 0.5f;
                float m_Rating_VES = 1f;
                float m_Rating_securityproizvodstvo  = 2f;
                float m_Rating_securityobjest = 3f;
                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_Rating_AES = c.getFloat(c.getColumnIndex("aes"));
                            m_Rating_GES = c.getFloat(c.getColumnIndex("ges"));
                            m_Rating_TES = c.getFloat(c.getColumnIndex("tes"));
                            m_Rating_SES = c.getFloat(c.getColumnIndex("ses"));
                            m_Rating_VES = c.getFloat(c.getColumnIndex("ves"));
                            m_Rating_securityproizvodstvo = c.getFloat(c.getColumnIndex("securityproizvodstvo"));
                            m_Rating_securityobjest = c.getFloat(c.getColumnIndex("securityobjest"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // The defaults sum to 14 and give 40, so the case returns true; only a rating sum
                // of 35 or more makes it false.
                if (((m_Rating_AES+m_Rating_GES+m_Rating_TES+m_Rating_SES+m_Rating_VES+m_Rating_securityproizvodstvo+m_Rating_securityobjest)*100f/35f) < 100f){
                    return true;
                }
                break;
            // Energy staffing and salary, each scored out of 50.
            case 30:
                int m_Sotrudniky = 95000;
                int m_Salary_Energetic = 2100;
                // Population ÷ 2000 with half-up rounding at the population's scale: 626,000 at a
                // population of 1,252,000,000.
                int m_Energetic_Ideal_sotrudniks = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("2000"), 4).toString()); //0005
                // Reads energyrating again, this time for its staff and salary columns; the
                // defaults above apply when it has no row.
                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_Sotrudniky = c.getInt(c.getColumnIndex("sotrudniky"));
                            m_Salary_Energetic = c.getInt(c.getColumnIndex("salary"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // 95,000 against 626,000 gives about 7.59 on this 50-point scale.
                float energyStaffPercent = m_Sotrudniky*50f/m_Energetic_Ideal_sotrudniks;
                if (energyStaffPercent > 50f){
                    energyStaffPercent = 50f;
                }
                // Salary against a fixed 4200; the default 2100 gives 25.
                float energySalaryPercent = m_Salary_Energetic*50f/4200f;
                if (energySalaryPercent > 50f){
                    energySalaryPercent = 50f;
                }
                // The sum reaches 100 only when both parts hit their cap of 50, so the defaults,
                // about 32.59, return true.
                if ((energyStaffPercent+energySalaryPercent) < 100f){
                    return true;
                }
                break;
            // Embassy status check, run only behind the war status gate.
            case 31:
                // HasZeroWarStatus must find a 0 in the armywar list; otherwise the case breaks
                // and returns false.
                if (HasZeroWarStatus()) {
                    // Default list, used only when forreignaffairssecond has no first row.
                    String m_STATUSPOSOLSTVA = "1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1";

                    // cursor is the variable declared under case 9, reassigned here through the
                    // shared switch scope.
                    cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
                    if (cursor != null) {
                        // No count check here: moveToFirst returns false on an empty cursor, which
                        // keeps the default list.
                        if (cursor.moveToFirst()) {
                            m_STATUSPOSOLSTVA = cursor.getString(cursor.getColumnIndex("statusposolstva"));
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // getString can return null for a NULL column, which skips the scan and leads
                    // to false.
                    if (m_STATUSPOSOLSTVA != null) {
                        // Each comma-separated token goes through Integer.parseInt, so a blank or
                        // non-numeric token throws NumberFormatException out of GetAdvice and
                        // SearchId; the first 0 found returns true.
                        for (String val : m_STATUSPOSOLSTVA.split(",")) {
                            if (Integer.parseInt(val) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            // Trade contract list, with the same gate, default handling and scan as case 31.
            case 32:
                if (HasZeroWarStatus()) {
                    String m_TRADECONTRACT = "1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1";

                    cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            m_TRADECONTRACT = cursor.getString(cursor.getColumnIndex("tradecontract"));
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (m_TRADECONTRACT != null) {
                        for (String val : m_TRADECONTRACT.split(",")) {
                            if (Integer.parseInt(val) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            // War contract list, with the same gate, default handling and scan as case 31.
            case 33:
                if (HasZeroWarStatus()) {
                    String m_WARCONTRACT = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

                    cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            m_WARCONTRACT = cursor.getString(cursor.getColumnIndex("warcontract"));
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (m_WARCONTRACT != null) {
                        for (String val : m_WARCONTRACT.split(",")) {
                            if (Integer.parseInt(val) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            // Health problem, built like the culture one with facility weights of 20 and the
            // rating divided by 2.5.
            case 34:
                float m_Rating_liky = 1f;
                float m_Rating_poliklinika = 1.5f;
                float m_Rating_bolnitsa = 1f;
                float m_Rating_sanatoriy = 2f;
                float m_Rating_Vakcyny = 1f;
                float m_Rating_Rak = 0.5f;
                float m_Rating_Tuberkuloz = 0.5f;
                float m_Rating_IstreblIndustr = 1.5f;

                // A separate cursor variable ce is used here, although c from case 9 is also in
                // scope.
                Cursor ce = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
                if (ce != null) {
                    if (ce.getCount() > 0) {
                        if (ce.moveToFirst()) {
                            m_Rating_liky = ce.getFloat(ce.getColumnIndex("liky"));
                            m_Rating_poliklinika = ce.getFloat(ce.getColumnIndex("poliklinika"));
                            m_Rating_bolnitsa = ce.getFloat(ce.getColumnIndex("bolnitsa"));
                            m_Rating_sanatoriy = ce.getFloat(ce.getColumnIndex("sanatorii"));
                            m_Rating_Vakcyny = ce.getFloat(ce.getColumnIndex("vakcyny"));
                            m_Rating_Rak = ce.getFloat(ce.getColumnIndex("rak"));
                            m_Rating_Tuberkuloz = ce.getFloat(ce.getColumnIndex("tuberkuloz"));
                            m_Rating_IstreblIndustr = ce.getFloat(ce.getColumnIndex("tools"));
                        }
                    }
                }
                if (ce != null) {
                    ce.close();
                }

                // Counts used when healthsecond has no row.
                int m_AMOUNT_clinic = 3100, m_AMOUNT_dispanser = 930, m_AMOUNT_polikliniki = 8100, m_AMOUNT_rodklinika = 780, m_AMOUNT_sanatorii = 1100;
                ce = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthsecond", null, null, null, null, null, null);
                if (ce != null) {
                    if (ce.getCount() > 0) {
                        if (ce.moveToFirst()) {
                            m_AMOUNT_clinic = ce.getInt(ce.getColumnIndex("amountclinic"));
                            m_AMOUNT_dispanser = ce.getInt(ce.getColumnIndex("amountdispanser"));
                            m_AMOUNT_polikliniki = ce.getInt(ce.getColumnIndex("amountpolikliniki"));
                            m_AMOUNT_rodklinika = ce.getInt(ce.getColumnIndex("amountrodildom"));
                            m_AMOUNT_sanatorii = ce.getInt(ce.getColumnIndex("amountsanatorii"));
                        }
                    }
                }
                if (ce != null) {
                    ce.close();
                }

                // Eight ratings over 40; the defaults, summing to 9, give 22.5, which is 9 after
                // /2.5.
                float healthRating = (m_Rating_liky + m_Rating_poliklinika + m_Rating_bolnitsa + m_Rating_sanatoriy + m_Rating_Vakcyny + m_Rating_Rak + m_Rating_Tuberkuloz + m_Rating_IstreblIndustr)*100f/40f;
                                                //5460                             //1560                                //15200                            //1380                               //2530
                 float healthProblem = 200f - ((healthRating/2.5f) +
                                                (m_AMOUNT_clinic*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("5460")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                                (m_AMOUNT_dispanser*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1560")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                                (m_AMOUNT_polikliniki*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("15200")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                                (m_AMOUNT_rodklinika*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1380")).divide(new BigDecimal("1252000000"), 4).toString())) +
                                                (m_AMOUNT_sanatorii*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("2530")).divide(new BigDecimal("1252000000"), 4).toString())));


                // The health problem is 200 minus the rating part and five facility parts of count
                // × 20 ÷ target; at a population of 1,252,000,000 the default 3,100 against 5,460
                // gives about 11.36. Low values stay as they are and high ones are cut to 200.
                if (healthProblem < 1f){ }
                else if (healthProblem > 200f){ healthProblem = 200f; }
                // Above 10 counts as a problem; staying at 10 or below needs the parts to sum to
                // at least 190.
                if (healthProblem > 10f) {
                    return true;
                }
                break;
            // Cases 35 to 39 return true with no data check.
            case 35:
                return true;
            case 36:
                return true;
            case 37:
                return true;
            case 38:
                return true;
            case 39:
                return true;
            // Justice problem, built like the culture one with facility weights of 20 and the
            // rating divided by 3.
            case 40:
                float m_Rating_sud = 1f;
                float m_Rating_tyrma = 2f;
                float m_Rating_notariat = 1.5f;
                float m_Rating_prokuratura = 1.5f;
                float m_Rating_Pravgram = 1f;
                float m_Rating_Control = 2f;
                float m_Rating_Otchet = 2f;
                float m_Rating_freehelp = 1f;
                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_Rating_sud = c.getFloat(c.getColumnIndex("sud"));
                            m_Rating_tyrma = c.getFloat(c.getColumnIndex("turma"));
                            m_Rating_notariat = c.getFloat(c.getColumnIndex("notariat"));
                            m_Rating_prokuratura = c.getFloat(c.getColumnIndex("procuratura"));
                            m_Rating_Pravgram = c.getFloat(c.getColumnIndex("pravgram"));
                            m_Rating_Control = c.getFloat(c.getColumnIndex("control"));
                            m_Rating_Otchet = c.getFloat(c.getColumnIndex("otchet"));
                            m_Rating_freehelp = c.getFloat(c.getColumnIndex("freehelp"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                // Eight ratings summed and scaled by 100/35; the defaults, summing to 12, give
                // about 34.29, or 11.43 after the /3 below.
                float justiceRating = (m_Rating_sud+m_Rating_tyrma+m_Rating_notariat+m_Rating_prokuratura+m_Rating_Pravgram+m_Rating_Control+m_Rating_Otchet+m_Rating_freehelp)*100f/35f;
                // Counts used when justicesecond has no row; m_AMOUNT_BEZOPLATNA starts at 0, so
                // its part adds nothing unless the table has a row.
                int m_AMOUNT_SUD = 3100, m_AMOUNT_TYRMA = 930, m_AMOUNT_PROKURATURA = 3400, m_AMOUNT_CENTRPEREP = 14, m_AMOUNT_BEZOPLATNA = 0;
                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicesecond", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_AMOUNT_SUD = c.getInt(c.getColumnIndex("amountsud"));
                            m_AMOUNT_TYRMA = c.getInt(c.getColumnIndex("amountturma"));
                            m_AMOUNT_PROKURATURA = c.getInt(c.getColumnIndex("amountprokuratura"));
                            m_AMOUNT_CENTRPEREP = c.getInt(c.getColumnIndex("amountcentrperep"));
                            m_AMOUNT_BEZOPLATNA = c.getInt(c.getColumnIndex("amountbezoplatna"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }

                // The +18 sits inside the subtracted sum, so the result is 182 minus the parts; at
                // a population of 1,252,000,000 the default 3,100 against 6,300 gives a part of
                // about 9.84.
                float justiceProblem = 200f-((justiceRating/3f)+
                        (m_AMOUNT_SUD*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("6300")).divide(new BigDecimal("1252000000"), 4).toString()))+
                        (m_AMOUNT_TYRMA*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1640")).divide(new BigDecimal("1252000000"), 4).toString()))+
                        (m_AMOUNT_PROKURATURA*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("6000")).divide(new BigDecimal("1252000000"), 4).toString()))+
                        (m_AMOUNT_CENTRPEREP*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("50")).divide(new BigDecimal("1252000000"), 4).toString()))+
                        (m_AMOUNT_BEZOPLATNA*20f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("100")).divide(new BigDecimal("1252000000"), 4).toString()))+18f);


                // Same adjustments as the other problem scores; the test below still compares with
                // 10.
                if (justiceProblem < 1f){ }
                else if (justiceProblem > 200f){ justiceProblem = 200f; }
                if (justiceProblem > 10f) {
                    return true;
                }
                break;
            // Case 41 returns true with no data check.
            case 41:
                return true;
            // Police score shared by cases 42 to 47: seven parts that reach 100 when the capped
            // parts sit at their caps and the ratings sum to 40; each crime count grows with 100
            // minus that score.
            case 42:
                // Must run first: it replaces the ratings, commander factors and office counts
                // that every line below reads.
                GetDataForStat();
                // Population ÷ 100,000 with half-up rounding at the population's scale: 12,520 at
                // a population of 1,252,000,000.
                BigDecimal populationPer100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
                // 1,500,000 police over 12,520 gives 119.8, truncated to 119.
                int policePer100k = (int)(m_numberPolice/Float.parseFloat(populationPer100k.toString()));
                // A rating sum of 40 gives 25 and each point below costs 0.625; the defaults,
                // summing to 16.5, give 10.31.
                float ratingScore = 25f-((40f-(m_Rating_Crime+m_Rating_Patrol+m_Rating_PreTrial+m_Rating_Security+m_Rating_Special+m_Rating_SpecialPurpose+m_Rating_President+m_Rating_Proprietary))*0.625f);
                // Level 1 gives 7.5, level 2 gives 15, and any other value, including the default
                // 0, gives 0.
                float preparednessScore = 0f;
                if (m_levelPreparedness == 1){ preparednessScore = 7.5f; }
                else if (m_levelPreparedness == 2){ preparednessScore = 15f; }
                // policePer100k × 25 is integer arithmetic before the float division: 119 × 25 =
                // 2975, over 230 gives about 12.93.
                float amountScore = policePer100k*25/m_idealAmount;
                if (amountScore > 25){ amountScore = 25; }
                // 2500 × 15 ÷ 20,000 gives 1.875.
                float salaryScore = m_salaryPolice*15/m_idealSalary;
                if (salaryScore > 15f){ salaryScore = 15f; }
                // Uses the ideal set in the constructor: 65 × 5 ÷ 1650 ≈ 0.20.
                float shtabScore = m_numberShtab*5/m_idealShtab;
                if (shtabScore > 5){ shtabScore = 5; }
                // 165,000 × 5 ÷ 15,000 = 55, capped to 5.
                float otdelScore = m_numberOtdel*5/m_idealOtdel;
                if (otdelScore > 5){ otdelScore = 5; }
                // 23,000 × 10 ÷ 1,252,000 ≈ 0.18, using the camera ideal set in the constructor.
                float cameraScore = m_numberCamera*10/m_idealCamera;
                if (cameraScore > 10){ cameraScore = 10; }

                // The base is population × rate: 1,252,000,000 × 0.0005 = 626,000. With a total
                // score near 30.5 the multiplier is (100 − 30.5) ÷ 50 ≈ 1.39, and the commander
                // factor is 1 when currentpolicecomm has no row, giving about 870,000 and so true.
                int crimeCount = (int) ((int)(Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_HooliganismProcent))).toString()))*(100f - (ratingScore + preparednessScore + amountScore + salaryScore + shtabScore + otdelScore + cameraScore))/50f*m_POLICE_COMMANDER_HULIHANSTVA_RESULT);
                if (crimeCount > 0){
                    return true;
                }
                break;
            // Same score with the m_UgonyProcent rate; no commander factor multiplies this count.
            case 43:
                GetDataForStat();
                populationPer100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
                policePer100k = (int)(m_numberPolice/Float.parseFloat(populationPer100k.toString()));
                ratingScore = 25f-((40f-(m_Rating_Crime+m_Rating_Patrol+m_Rating_PreTrial+m_Rating_Security+m_Rating_Special+m_Rating_SpecialPurpose+m_Rating_President+m_Rating_Proprietary))*0.625f);
                preparednessScore = 0f;
                if (m_levelPreparedness == 1){ preparednessScore = 7.5f; }
                else if (m_levelPreparedness == 2){ preparednessScore = 15f; }
                amountScore = policePer100k*25/m_idealAmount;
                if (amountScore > 25){ amountScore = 25; }
                salaryScore = m_salaryPolice*15/m_idealSalary;
                if (salaryScore > 15f){ salaryScore = 15f; }
                shtabScore = m_numberShtab*5/m_idealShtab;
                if (shtabScore > 5){ shtabScore = 5; }
                otdelScore = m_numberOtdel*5/m_idealOtdel;
                if (otdelScore > 5){ otdelScore = 5; }
                cameraScore = m_numberCamera*10/m_idealCamera;
                if (cameraScore > 10){ cameraScore = 10; }

                // The base is 1,252,000,000 × 0.00028 = 350,560 before the score multiplier.
                crimeCount = (int) ((int)(Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_UgonyProcent))).toString()))*(100f - (ratingScore + preparednessScore + amountScore + salaryScore + shtabScore + otdelScore + cameraScore))/50f);
                if (crimeCount > 0){
                    return true;
                }
                break;
            // Same score with m_GrabezhyProcent and the KRADIZHKY commander factor.
            case 44:
                GetDataForStat();
                populationPer100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
                policePer100k = (int)(m_numberPolice/Float.parseFloat(populationPer100k.toString()));
                ratingScore = 25f-((40f-(m_Rating_Crime+m_Rating_Patrol+m_Rating_PreTrial+m_Rating_Security+m_Rating_Special+m_Rating_SpecialPurpose+m_Rating_President+m_Rating_Proprietary))*0.625f);
                preparednessScore = 0f;
                if (m_levelPreparedness == 1){ preparednessScore = 7.5f; }
                else if (m_levelPreparedness == 2){ preparednessScore = 15f; }
                amountScore = policePer100k*25/m_idealAmount;
                if (amountScore > 25){ amountScore = 25; }
                salaryScore = m_salaryPolice*15/m_idealSalary;
                if (salaryScore > 15f){ salaryScore = 15f; }
                shtabScore = m_numberShtab*5/m_idealShtab;
                if (shtabScore > 5){ shtabScore = 5; }
                otdelScore = m_numberOtdel*5/m_idealOtdel;
                if (otdelScore > 5){ otdelScore = 5; }
                cameraScore = m_numberCamera*10/m_idealCamera;
                if (cameraScore > 10){ cameraScore = 10; }

                // A commander view of 100 makes the factor 0 and the count 0, so the case returns
                // false whatever the score.
                crimeCount = (int) ((int)(Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_GrabezhyProcent))).toString()))*(100f - (ratingScore + preparednessScore + amountScore + salaryScore + shtabScore + otdelScore + cameraScore))/50f*m_POLICE_COMMANDER_KRADIZHKY_RESULT);
                if (crimeCount > 0){
                    return true;
                }
                break;
            // Same score with m_WillfulKillingProcent and the UBYISTVA factor; the base is 62,600
            // at a population of 1,252,000,000.
            case 45:
                GetDataForStat();
                populationPer100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
                policePer100k = (int)(m_numberPolice/Float.parseFloat(populationPer100k.toString()));
                ratingScore = 25f-((40f-(m_Rating_Crime+m_Rating_Patrol+m_Rating_PreTrial+m_Rating_Security+m_Rating_Special+m_Rating_SpecialPurpose+m_Rating_President+m_Rating_Proprietary))*0.625f);
                preparednessScore = 0f;
                if (m_levelPreparedness == 1){ preparednessScore = 7.5f; }
                else if (m_levelPreparedness == 2){ preparednessScore = 15f; }
                amountScore = policePer100k*25/m_idealAmount;
                if (amountScore > 25){ amountScore = 25; }
                salaryScore = m_salaryPolice*15/m_idealSalary;
                if (salaryScore > 15f){ salaryScore = 15f; }
                shtabScore = m_numberShtab*5/m_idealShtab;
                if (shtabScore > 5){ shtabScore = 5; }
                otdelScore = m_numberOtdel*5/m_idealOtdel;
                if (otdelScore > 5){ otdelScore = 5; }
                cameraScore = m_numberCamera*10/m_idealCamera;
                if (cameraScore > 10){ cameraScore = 10; }

                crimeCount = (int) ((int)(Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_WillfulKillingProcent))).toString()))*(100f - (ratingScore + preparednessScore + amountScore + salaryScore + shtabScore + otdelScore + cameraScore))/50f*m_POLICE_COMMANDER_UBYISTVA_RESULT);
                if (crimeCount > 0){
                    return true;
                }
                break;
            // Same score with m_TyazhkiProcent and the TYAZHKI factor; the base is 10,016 at a
            // population of 1,252,000,000.
            case 46:
                GetDataForStat();
                populationPer100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
                policePer100k = (int)(m_numberPolice/Float.parseFloat(populationPer100k.toString()));
                ratingScore = 25f-((40f-(m_Rating_Crime+m_Rating_Patrol+m_Rating_PreTrial+m_Rating_Security+m_Rating_Special+m_Rating_SpecialPurpose+m_Rating_President+m_Rating_Proprietary))*0.625f);
                preparednessScore = 0f;
                if (m_levelPreparedness == 1){ preparednessScore = 7.5f; }
                else if (m_levelPreparedness == 2){ preparednessScore = 15f; }
                amountScore = policePer100k*25/m_idealAmount;
                if (amountScore > 25){ amountScore = 25; }
                salaryScore = m_salaryPolice*15/m_idealSalary;
                if (salaryScore > 15f){ salaryScore = 15f; }
                shtabScore = m_numberShtab*5/m_idealShtab;
                if (shtabScore > 5){ shtabScore = 5; }
                otdelScore = m_numberOtdel*5/m_idealOtdel;
                if (otdelScore > 5){ otdelScore = 5; }
                cameraScore = m_numberCamera*10/m_idealCamera;
                if (cameraScore > 10){ cameraScore = 10; }

                crimeCount = (int) ((int)(Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_TyazhkiProcent))).toString()))*(100f - (ratingScore + preparednessScore + amountScore + salaryScore + shtabScore + otdelScore + cameraScore))/50f*m_POLICE_COMMANDER_TYAZHKI_RESULT);
                if (crimeCount > 0){
                    return true;
                }
                break;
            // Same score, then a road factor built from the alcohol level and two speed limits.
            case 47:
                GetDataForStat();
                populationPer100k = m_POPULATION.divide(new BigDecimal("100000"), 4);
                policePer100k = (int)(m_numberPolice/Float.parseFloat(populationPer100k.toString()));
                ratingScore = 25f-((40f-(m_Rating_Crime+m_Rating_Patrol+m_Rating_PreTrial+m_Rating_Security+m_Rating_Special+m_Rating_SpecialPurpose+m_Rating_President+m_Rating_Proprietary))*0.625f);
                preparednessScore = 0f;
                if (m_levelPreparedness == 1){ preparednessScore = 7.5f; }
                else if (m_levelPreparedness == 2){ preparednessScore = 15f; }
                amountScore = policePer100k*25/m_idealAmount;
                if (amountScore > 25){ amountScore = 25; }
                salaryScore = m_salaryPolice*15/m_idealSalary;
                if (salaryScore > 15f){ salaryScore = 15f; }
                shtabScore = m_numberShtab*5/m_idealShtab;
                if (shtabScore > 5){ shtabScore = 5; }
                otdelScore = m_numberOtdel*5/m_idealOtdel;
                if (otdelScore > 5){ otdelScore = 5; }
                cameraScore = m_numberCamera*10/m_idealCamera;
                if (cameraScore > 10){ cameraScore = 10; }

                // Base count of population × 0.0006: 751,200 at a population of 1,252,000,000.
                crimeCount = (int)Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_AmountAvariiProcent))).toString());

                // m_idealAlcogol is 0, so a positive level divides to infinity and the cap sets
                // 20; a level of 0 gives NaN, which passes the cap unchanged and ends as a count
                // of 0 after the int cast.
                float alcogolScore = m_levelAlcogol*20/m_idealAlcogol;
                if (alcogolScore > 20){ alcogolScore = 20; }
                // 130 × 10 ÷ 120 ≈ 10.83, capped to 10.
                float magistralScore = m_speedMagistral*10/m_idealSpeedMagistral;
                if (magistralScore > 10){ magistralScore = 10; }
                // 60 × 10 ÷ 60 = 10, exactly at the cap.
                float cityScore = m_speedCity*10/m_idealSpeedCity;
                if (cityScore > 10){ cityScore = 10; }

                // The three road parts sum to at most 40, so the road factor is at most 0.4; with
                // the defaults, 751,200 × 1.39 × 0.4 ≈ 417,700.
                crimeCount = (int) (crimeCount*(100f - (ratingScore + preparednessScore + amountScore + salaryScore + shtabScore + otdelScore + cameraScore))/50f*((alcogolScore+magistralScore+cityScore)/100f));

                if (crimeCount > 0){
                    return true;
                }
                break;
            // Security check on six status columns of securitysecond.
            case 48:
                // Local defaults of 0 make the check pass when the table has no row.
                int m_Status_terror1 = 0;
                int m_Status_terror2 = 0;
                int m_Status_terror3 = 0;
                int m_Status_terror4 = 0;
                int m_Status_terror5 = 0;
                int m_Status_terror6 = 0;

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("securitysecond", null, null, null, null, null, null);
                if (c != null) {
                    if (c.getCount() > 0) {
                        if (c.moveToFirst()) {
                            m_Status_terror1 = c.getInt(c.getColumnIndex("shabaabstatus"));
                            m_Status_terror2 = c.getInt(c.getColumnIndex("nusrastatus"));
                            m_Status_terror3 = c.getInt(c.getColumnIndex("talibanstatus"));
                            m_Status_terror4 = c.getInt(c.getColumnIndex("bokoharamstatus"));
                            m_Status_terror5 = c.getInt(c.getColumnIndex("alqaedastatus"));
                            m_Status_terror6 = c.getInt(c.getColumnIndex("igilstatus"));
                        }
                    }
                }
                if (c != null) {
                    c.close();
                }
                // A single status equal to 0 is enough for true.
                if (m_Status_terror1 == 0 || m_Status_terror2 == 0 || m_Status_terror3 == 0 || m_Status_terror4 == 0 || m_Status_terror5 == 0 || m_Status_terror6 == 0){
                    return true;
                }
                break;
            // Sport checks combine a rating and facility coverage; 101 minus the weighted result,
            // truncated to int, above 10 counts as a problem.
            case 49:
                // Must run first: it fills the sport ratings and all ten Procent coverage fields.
                GetDataSport();

                // A rating of 5 gives 100; the default football rating of 2 gives 40.
                float sportRating = m_Rating_football*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // With stadium coverage 42.5 and a rating part of 40 the average is 41.25, and
                // (int) 59.75 is 59, so true; only an average above 90 gives 10 or less.
                int sportProblem = (int) (101f - ((Procentstadium+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 50:
                GetDataSport();

                sportRating = m_Rating_biatlon*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Shooting range coverage: the default 190 against 400 gives 47.5.
                sportProblem = (int) (101f - ((Procentshootingrange+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 51:
                GetDataSport();

                sportRating = m_Rating_tenis*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Weights 1/2.5, 1/2 and 1/10 add to 1; default palace 30 of 80 gives 37.5 → 15, a
                // tennis rating of 1.5 gives 30 → 15, racecourse 40 of 100 gives 4, so 101 − 34 =
                // 67 and true.
                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentracecourse/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 52:
                GetDataSport();

                sportRating = m_Rating_karate*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Same weights with pool coverage as the third part.
                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentpool/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 53:
                GetDataSport();

                sportRating = m_Rating_ganball*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Same weights with stadium coverage as the third part; cases 54 and 55 use the
                // same mix for their own ratings.
                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentstadium/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 54:
                GetDataSport();

                sportRating = m_Rating_voleyball*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentstadium/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 55:
                GetDataSport();

                sportRating = m_Rating_box*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentstadium/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 56:
                GetDataSport();

                sportRating = m_Rating_bilyard*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Same weights with chess club coverage as the third part.
                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentchessclub/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 57:
                GetDataSport();

                sportRating = m_Rating_legkaatletyka*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Same weights with cycling coverage as the third part; case 58 uses the same mix.
                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentcycling/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 58:
                GetDataSport();

                sportRating = m_Rating_golf*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentcycling/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 59:
                GetDataSport();

                sportRating = m_Rating_cybersport*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Same weights with shooting range coverage as the third part; case 60 uses the
                // same mix.
                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentshootingrange/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 60:
                GetDataSport();

                sportRating = m_Rating_nasttenis*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentshootingrange/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 61:
                GetDataSport();

                sportRating = m_Rating_parussport*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Same weights with racecourse coverage as the third part; case 62 uses the same
                // mix.
                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentracecourse/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 62:
                GetDataSport();

                sportRating = m_Rating_regby*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                sportProblem = (int) (101f - ((Procentpalacesports/2.5f)+ ( sportRating/2f)+ (Procentracecourse/10f)));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 63:
                GetDataSport();

                sportRating = m_Rating_hockey*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Back to an equal average of coverage and rating, here for the rink; the default
                // 300 of 700 gives about 42.86.
                sportProblem = (int) (101f - ((Procentrink+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 64:
                GetDataSport();

                sportRating = m_Rating_basketball*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Basketball arena coverage: the default 50 of 150 gives about 33.33.
                sportProblem = (int) (101f - ((Procentbasketballarena+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 65:
                GetDataSport();

                sportRating = m_Rating_chess*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Chess club coverage: the default 2100 of 4400 gives about 47.73.
                sportProblem = (int) (101f - ((Procentchessclub+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 66:
                GetDataSport();

                sportRating = m_Rating_swimming*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Pool coverage: the default 1100 of 2300 gives about 47.83.
                sportProblem = (int) (101f - ((Procentpool+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 67:
                GetDataSport();

                sportRating = m_Rating_automoto*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Speedway coverage: the default 12 of 40 gives 30.
                sportProblem = (int) (101f - ((Procentspeedway+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            case 68:
                GetDataSport();

                sportRating = m_Rating_velosport*100f/5f;
                if (sportRating > 100f){ sportRating = 100f; }

                // Cycling coverage: the default 2400 of 5000 gives 48.
                sportProblem = (int) (101f - ((Procentcycling+sportRating)/2f));
                if (sportProblem > 10){
                    return true;
                }
                break;
            // No data check, so a draw of 69 always keeps its id.
            case 69:
                return true;
        }
        // Reached by every break and by any id outside 0 to 69.
        return false;
    }
    /**
     * Reads ten facility counts into locals and twenty ratings into fields, then turns each count
     * into a coverage percentage of its population target, capped at 100.
     */
    private void GetDataSport(){
        // Local defaults, used when sportsecond has no row; unlike the ratings they are not kept
        // between calls.
        int m_Amount_chessclub = 2100, m_Amount_cycling = 2400, m_Amount_rink = 300, m_Amount_basketballarena = 50, m_Amount_pool = 1100, m_Amount_shootingrange = 190, m_Amount_racecourse = 40, m_Amount_speedway = 12, m_Amount_palacesports = 30, m_Amount_stadium = 170;
        Cursor c = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportsecond", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Amount_chessclub = c.getInt(c.getColumnIndex("amountchessclub"));
                    m_Amount_cycling = c.getInt(c.getColumnIndex("amountcycling"));
                    m_Amount_rink = c.getInt(c.getColumnIndex("amountrink"));
                    m_Amount_basketballarena = c.getInt(c.getColumnIndex("amountbasketballarena"));
                    m_Amount_pool = c.getInt(c.getColumnIndex("amountpool"));
                    m_Amount_shootingrange = c.getInt(c.getColumnIndex("amountshootingrange"));
                    m_Amount_racecourse = c.getInt(c.getColumnIndex("amountracecourse"));
                    m_Amount_speedway = c.getInt(c.getColumnIndex("amountspeedway"));
                    m_Amount_palacesports = c.getInt(c.getColumnIndex("amountpalacesports"));
                    m_Amount_stadium = c.getInt(c.getColumnIndex("amountstadium"));
                }
            }
        }
        if (c != null) {
            c.close();
        }

        // Ratings go into fields, so with no row they keep values from an earlier call or from
        // their declarations.
        c = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Rating_football = c.getFloat(c.getColumnIndex("football"));
                    m_Rating_tenis = c.getFloat(c.getColumnIndex("tenis"));
                    m_Rating_hockey = c.getFloat(c.getColumnIndex("hockey"));
                    m_Rating_basketball = c.getFloat(c.getColumnIndex("basketball"));
                    m_Rating_biatlon = c.getFloat(c.getColumnIndex("biatlon"));
                    m_Rating_karate = c.getFloat(c.getColumnIndex("karate"));
                    m_Rating_legkaatletyka = c.getFloat(c.getColumnIndex("legkaatletyka"));
                    m_Rating_chess = c.getFloat(c.getColumnIndex("chess"));
                    m_Rating_ganball = c.getFloat(c.getColumnIndex("ganball"));
                    m_Rating_voleyball = c.getFloat(c.getColumnIndex("voleyball"));
                    m_Rating_box = c.getFloat(c.getColumnIndex("box"));
                    m_Rating_swimming = c.getFloat(c.getColumnIndex("swimming"));
                    m_Rating_automoto = c.getFloat(c.getColumnIndex("automoto"));
                    m_Rating_bilyard = c.getFloat(c.getColumnIndex("bilyard"));
                    m_Rating_velosport = c.getFloat(c.getColumnIndex("velosport"));
                    m_Rating_golf = c.getFloat(c.getColumnIndex("golf"));
                    m_Rating_cybersport = c.getFloat(c.getColumnIndex("cybersport"));
                    m_Rating_nasttenis = c.getFloat(c.getColumnIndex("nasttenis"));
                    m_Rating_parussport = c.getFloat(c.getColumnIndex("parussport"));
                    m_Rating_regby = c.getFloat(c.getColumnIndex("regby"));
                }
            }
        }
        if (c != null) {
            c.close();
        }

        // Target is population × 400 ÷ 1,252,000,000, so it is 400 at that population and 170
        // stadiums give 42.5.
        Procentstadium = m_Amount_stadium* 100f/ Float.parseFloat(m_POPULATION.multiply(new BigDecimal("400")).divide(new BigDecimal("1252000000"), 4).toString());
        // The cap applies only above 100; a count of zero gives 0 coverage.
        if (Procentstadium > 100f){ Procentstadium = 100f; }
        // Palace target N of 80: the default 30 gives 37.5.
        Procentpalacesports = m_Amount_palacesports* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("80")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentpalacesports > 100f){ Procentpalacesports = 100f; }
        // Racecourse target N of 100: the default 40 gives 40.
        Procentracecourse = m_Amount_racecourse* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("100")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentracecourse > 100f){ Procentracecourse = 100f; }
        Procentshootingrange = m_Amount_shootingrange* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("400")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentshootingrange > 100f){ Procentshootingrange = 100f; }
        // Rink target N of 700: the default 300 gives about 42.86.
        Procentrink = m_Amount_rink* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("700")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentrink > 100f){ Procentrink = 100f; }
        Procentbasketballarena = m_Amount_basketballarena* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("150")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentbasketballarena > 100f){ Procentbasketballarena = 100f; }
        Procentchessclub = m_Amount_chessclub* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("4400")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentchessclub > 100f){ Procentchessclub = 100f; }
        Procentpool = m_Amount_pool* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("2300")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentpool > 100f){ Procentpool = 100f; }
        Procentspeedway = m_Amount_speedway* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("40")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentspeedway > 100f){ Procentspeedway = 100f; }
        Procentcycling = m_Amount_cycling* 100f/Float.parseFloat(m_POPULATION.multiply(new BigDecimal("5000")).divide(new BigDecimal("1252000000"), 4).toString());
        if (Procentcycling > 100f){ Procentcycling = 100f; }
    }
    /**
     * Declared values of the twenty sport ratings; the sport checks multiply each by 20, so 5 maps
     * to 100.
     */
    private float m_Rating_football = 2f;
    private float m_Rating_tenis = 1.5f;
    private float m_Rating_hockey = 1f;
    private float m_Rating_basketball = 2f;
    private float m_Rating_biatlon = 1.5f;
    private float m_Rating_karate = 3f;
    private float m_Rating_legkaatletyka = 3f;
    private float m_Rating_chess = 1.5f;
    private float m_Rating_ganball = 1.5f;
    private float m_Rating_voleyball = 3f;
    private float m_Rating_box = 2.5f;
    private float m_Rating_swimming = 3f;
    private float m_Rating_automoto = 1.5f;
    private float m_Rating_bilyard = 1.5f;
    private float m_Rating_velosport = 2f;
    private float m_Rating_golf = 1f;
    private float m_Rating_cybersport = 3f;
    private float m_Rating_nasttenis= 3f;
    private float m_Rating_parussport = 2f;
    private float m_Rating_regby = 1f;


    //Police office
    private float m_POLICE_COMMANDER_TYAZHKI_RESULT = 5f;
    /**
     * Commander factors; GetDataForStat sets all four to (100 − view) ÷ 100 before any police case
     * reads them, so the declared values are never used by those cases.
     */
    private float m_POLICE_COMMANDER_KRADIZHKY_RESULT = 8f;
    private float m_POLICE_COMMANDER_UBYISTVA_RESULT = 0f;
    private float m_POLICE_COMMANDER_HULIHANSTVA_RESULT = 0f;

    //other_factors
    private float m_HooliganismProcent = 0.0005f;
    /**
     * Per-person rates, each multiplied by the population; this one gives 350,560 at a population
     * of 1,252,000,000.
     */
    private float m_UgonyProcent = 0.00028f;
    private float m_GrabezhyProcent = 0.005f;
    private float m_WillfulKillingProcent = 0.00005f;
    private float m_TyazhkiProcent = 0.000008f;
    private float m_AmountAvariiProcent = 0.0006f;

    //Rating
    private float m_Rating_Crime = 1f;
    /**
     * Eight police ratings; a sum of 40 earns the full 25 points of the rating part.
     */
    private float m_Rating_Patrol = 1.5f;
    private float m_Rating_PreTrial = 1.5f;
    private float m_Rating_Security = 2f;
    private float m_Rating_Special = 2.5f;
    private float m_Rating_SpecialPurpose = 2f;
    private float m_Rating_President = 4f;
    private float m_Rating_Proprietary = 2f;

    /**
     * Office values, replaced by GetDataForStat when policeoffice has a row; the constructor reads
     * m_numberPolice and m_numberOtdel before that can happen.
     */
    private int m_numberPolice = 1500000;
    private int m_numberGuard = 0;
    private int m_salaryPolice = 2500;
    private int m_salaryGuard = 0;
    private int m_numberShtab = 65;
    private int m_numberOtdel = 165000;
    private int m_numberCamera = 23000;
    /**
     * Speed limits, compared with the ideals of 120 and 60 in case 47.
     */
    private int m_speedMagistral = 130;
    private int m_speedCity = 60;
    /**
     * Targets in the police score: a salary of 20,000 and 230 police per 100,000 people.
     */
    private float m_idealSalary = 20000f;
    private float m_idealAmount = 230f;
    private float m_idealSpeedMagistral = 120f;
    private float m_idealSpeedCity = 60f;
    private float m_idealAlcogol = 0f;
    /**
     * Preparedness levels 1 and 2 add 7.5 and 15 to the police score.
     */
    private int m_levelPreparedness = 0;
    private float m_levelAlcogol = 0.2f;
    /**
     * Set once in the constructor and not changed afterwards.
     */
    private float m_idealShtab;
    private float m_idealOtdel;
    private float m_idealCamera;

    /**
     * Refreshes police inputs from three tables: ratings from police, commander views from
     * currentpolicecomm and office figures from policeoffice.
     */
    private void GetDataForStat(){
        // Ratings go into fields, so with no row they keep earlier values.
        Cursor c = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
        if (c != null) {
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    m_Rating_Crime = c.getFloat(c.getColumnIndex("crime"));
                    m_Rating_Patrol = c.getFloat(c.getColumnIndex("patrol"));
                    m_Rating_PreTrial = c.getFloat(c.getColumnIndex("pretrial"));
                    m_Rating_Security = c.getFloat(c.getColumnIndex("security"));
                    m_Rating_Special = c.getFloat(c.getColumnIndex("special"));
                    m_Rating_SpecialPurpose = c.getFloat(c.getColumnIndex("specialpurpose"));
                    m_Rating_President = c.getFloat(c.getColumnIndex("president"));
                    m_Rating_Proprietary = c.getFloat(c.getColumnIndex("proprietary"));
                }
            }
        }
        if (c != null) {
            c.close();
        }

        // Local defaults; with no currentpolicecomm row they give factors of 0.95, 0.92, 1 and 1.
        int m_TyazhkiView = 5, m_KradizhkyView = 8, m_UbyistvaView = 0, m_HuliganstvaView = 0;
        Cursor commanderCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
        if (commanderCursor != null) {
            // No count check: moveToFirst returns false on an empty cursor, which keeps the
            // defaults.
            if (commanderCursor.moveToFirst()) {
                m_TyazhkiView = commanderCursor.getInt(commanderCursor.getColumnIndex("tyazhkizlochyny"));
                m_KradizhkyView = commanderCursor.getInt(commanderCursor.getColumnIndex("kradizhok"));
                m_UbyistvaView = commanderCursor.getInt(commanderCursor.getColumnIndex("umysnychvbyvstv"));
                m_HuliganstvaView = commanderCursor.getInt(commanderCursor.getColumnIndex("hulihanstv"));
            }
        }
        if (commanderCursor != null) {
            commanderCursor.close();
        }
        // Each view is a percentage taken off the count: a view of 5 gives 0.95 and a view of 100
        // gives 0.
        m_POLICE_COMMANDER_TYAZHKI_RESULT = (100f-m_TyazhkiView)/100f;
        m_POLICE_COMMANDER_KRADIZHKY_RESULT = (100f-m_KradizhkyView)/100f;
        m_POLICE_COMMANDER_UBYISTVA_RESULT = (100f-m_UbyistvaView)/100f;
        m_POLICE_COMMANDER_HULIHANSTVA_RESULT = (100f-m_HuliganstvaView)/100f;

        // Office figures overwrite the fields; the constructor's ideals are not recomputed from
        // them.
        Cursor officeCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
        if (officeCursor != null) {
            if (officeCursor.moveToFirst()) {
                m_numberPolice = officeCursor.getInt(officeCursor.getColumnIndex("numberpolice"));
                m_numberGuard = officeCursor.getInt(officeCursor.getColumnIndex("numberguard"));
                m_salaryPolice = officeCursor.getInt(officeCursor.getColumnIndex("salarypolice"));
                m_salaryGuard = officeCursor.getInt(officeCursor.getColumnIndex("salaryguard"));
                m_numberShtab = officeCursor.getInt(officeCursor.getColumnIndex("numbershtab"));
                m_numberOtdel = officeCursor.getInt(officeCursor.getColumnIndex("numberotdel"));
                m_numberCamera = officeCursor.getInt(officeCursor.getColumnIndex("numbercamera"));
                m_speedMagistral = officeCursor.getInt(officeCursor.getColumnIndex("speedmagistral"));
                m_speedCity = officeCursor.getInt(officeCursor.getColumnIndex("speedcity"));
                m_levelPreparedness = officeCursor.getInt(officeCursor.getColumnIndex("levelpreparedness"));
                m_levelAlcogol = officeCursor.getFloat(officeCursor.getColumnIndex("levelalcogol"));
            }
        }
        if (officeCursor != null) {
            officeCursor.close();
        }
    }
    // True when any entry of the stored war status list is 0
    private boolean HasZeroWarStatus(){
        // Reads statuswar from the first row of armywar; only that row is used.
        Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armywar", null, null, null, null, null, null);
        // Used when armywar has no first row.
        String m_strwar = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        if (cursor != null){
            if (cursor.moveToFirst()){
                m_strwar = cursor.getString(cursor.getColumnIndex("statuswar"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // A NULL column leads to false; a blank or non-integer token makes parseInt throw
        // NumberFormatException to the caller.
        if(m_strwar != null) {
            for (String val : m_strwar.split(",")){
                if (Integer.parseInt(val) == 0){
                    return true;
                }
            }
        }
        return false;
    }
}
