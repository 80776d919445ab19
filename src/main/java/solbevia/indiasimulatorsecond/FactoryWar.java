/*
 * Settles the result of a war for one country by turning a war cost into a budget, spending it at
 * random on factories of 58 kinds, storing the counts in SQLite and listing them in a dialog. The
 * constructor works out two amounts from the cost string and starts an AsyncTask. Its onPreExecute
 * inflates the dialog layout on the calling thread. Its background step then runs DeleteMoney,
 * SaveData and SaveAllData in that order, and its onPostExecute fills the views through SetData.
 * The m_AMOUNT counters are the shared state: only FactoryCategory raises them, and SaveData,
 * SaveAllData and SetData read them afterwards.
 */
package solbevia.indiasimulatorsecond;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Package-private and single-use: the task runs once, from the constructor, so each war result
 * needs a new instance, and ShowDialog may be called any time after construction.
 */
class FactoryWar {

    /**
     * Log tag for the balance trace in DeleteMoney and the update/insert messages for the power
     * table in SaveAllData.
     */
    private final String TAG = "FactoryWar";

    /**
     * Used to inflate the layout, read string resources and reach DBHelper; ShowDialog casts it to
     * Activity, so callers must pass an Activity or that cast throws ClassCastException.
     */
    private Context m_Context;

    /**
     * Budget left to spend on factories: it starts at cost/26000 + 500 and DeleteMoney lowers it
     * until it is zero or below. It can end negative because a purchase is never checked against
     * what remains.
     */
    private double MoneyForCountry;
    /**
     * Written to factorywar.costforwar and shown in the dialog. It starts at cost/26000 and gains
     * 500 in SaveData, so by the time SetData reads it, it equals the starting value of
     * MoneyForCountry.
     */
    private double MoneyForSave;

    /**
     * Copied unchanged into the factorywar row so the stored result can be matched to a country;
     * nothing else here reads it.
     */
    private int IndexCountry;

    /**
     * Per-kind counts for this war. All 58 start at zero and are only incremented, one per
     * purchase, in FactoryCategory. SaveData stores them as they are, SaveAllData adds them to the
     * running totals, and SetData hides every row whose count stayed zero.
     */
    private int m_AMOUNT_saltmining = 0;
    private int m_AMOUNT_nitrogenplant = 0;
    private int m_AMOUNT_sodaplant = 0;
    private int m_AMOUNT_plasticsplant = 0;
    private int m_AMOUNT_phospplant = 0;

    /**
     * SES and VES are bought in category 0; TES comes only from category 7, so it stays zero
     * unless the balance was above 400 at some draw.
     */
    private int m_AMOUNT_SES = 0;
    private int m_AMOUNT_VES = 0;
    private int m_AMOUNT_TES = 0;

    /**
     * instrplant, toolplant, motoplant and helicplant are category 0, busplant and tractplant
     * category 1, carfactory category 3.
     */
    private int m_AMOUNT_instrplant = 0;
    private int m_AMOUNT_toolplant = 0;
    private int m_AMOUNT_carfactory = 0;
    private int m_AMOUNT_busplant = 0;
    private int m_AMOUNT_motoplant = 0;
    private int m_AMOUNT_tractplant = 0;
    private int m_AMOUNT_helicplant = 0;

    private int m_AMOUNT_manganeseore = 0;

    /**
     * bakery, cannery, pastaplant, creamery and farm are category 0, dairy is category 1,
     * sugarplant is category 4 on its own, and brewery is category 5.
     */
    private int m_AMOUNT_bakery = 0;
    private int m_AMOUNT_sugarplant = 0;
    private int m_AMOUNT_cannery = 0;
    private int m_AMOUNT_pastaplant = 0;
    private int m_AMOUNT_dairy = 0;
    private int m_AMOUNT_creamery = 0;
    private int m_AMOUNT_farm = 0;
    private int m_AMOUNT_brewery = 0;

    /**
     * gaswell, gasplatform, oilrig and oilplatform are all category 0; coalmine is category 2, at
     * 150.68494 the dearest of that group.
     */
    private int m_AMOUNT_coalmine = 0;
    private int m_AMOUNT_gaswell = 0;
    private int m_AMOUNT_gasplatform = 0;
    private int m_AMOUNT_oilrig = 0;
    private int m_AMOUNT_oilplatform = 0;

    private int m_AMOUNT_warefactory = 0;
    private int m_AMOUNT_glassfactory = 0;

    private int m_AMOUNT_porcplant = 0;
    private int m_AMOUNT_porcfactory = 0;

    private int m_AMOUNT_plantlinen = 0;
    private int m_AMOUNT_cottonplant = 0;
    private int m_AMOUNT_plantwoolen = 0;
    private int m_AMOUNT_knitwear = 0;
    private int m_AMOUNT_plantrugs = 0;

    private int m_AMOUNT_glass = 0;
    private int m_AMOUNT_prosthetic = 0;
    private int m_AMOUNT_medicines = 0;
    private int m_AMOUNT_vitamin = 0;
    private int m_AMOUNT_equipment = 0;

    /**
     * car is category 1 and armored category 2; the other five are category 0 and include the two
     * cheapest purchases, pistols and automata.
     */
    private int m_AMOUNT_car = 0;
    private int m_AMOUNT_pistols = 0;
    private int m_AMOUNT_automata = 0;
    private int m_AMOUNT_pzrk = 0;
    private int m_AMOUNT_ptur = 0;
    private int m_AMOUNT_armvehicles = 0;
    private int m_AMOUNT_armored = 0;

    private int m_AMOUNT_alumplant = 0;
    private int m_AMOUNT_mideplant = 0;
    private int m_AMOUNT_zincplant = 0;

    private int m_AMOUNT_logging = 0;
    private int m_AMOUNT_furnfactory = 0;
    private int m_AMOUNT_celluplant = 0;
    private int m_AMOUNT_cardplant = 0;
    private int m_AMOUNT_papermill = 0;

    /**
     * Root of the dialog content. InitLayout inflates it without a parent, and ShowDialog reuses
     * this one instance, detaching it from any earlier dialog first.
     */
    private LinearLayout m_MainLayout;

    /**
     * Money line; SetData keeps the text the layout gave it and appends the per-day amount after
     * it.
     */
    private TextView m_TV_Money;

    /**
     * Value cells, one per kind, looked up in InitLayout. They stay null until onPreExecute has
     * run, and SetData writes the count into each cell whose kind was bought.
     */
    private TextView m_TV_saltmining;
    private TextView m_TV_plasticsplant;
    private TextView m_TV_nitrogenplant;
    private TextView m_TV_sodaplant;

    private TextView m_TV_phospplant;

    private TextView m_TV_SES;
    private TextView m_TV_VES;
    private TextView m_TV_TES;

    private TextView m_TV_instrplant;
    private TextView m_TV_toolplant;
    private TextView m_TV_carfactory;
    private TextView m_TV_busplant;
    private TextView m_TV_motoplant;
    private TextView m_TV_tractplant;
    private TextView m_TV_helicplant;

    private TextView m_TV_manganeseore;

    private TextView m_TV_bakery;
    private TextView m_TV_sugarplant;
    private TextView m_TV_cannery;
    private TextView m_TV_pastaplant;
    private TextView m_TV_dairy;
    private TextView m_TV_creamery;
    private TextView m_TV_farm;
    private TextView m_TV_brewery;

    private TextView m_TV_coalmine;
    private TextView m_TV_gaswell;
    private TextView m_TV_gasplatform;
    private TextView m_TV_oilrig;
    private TextView m_TV_oilplatform;

    private TextView m_TV_warefactory;
    private TextView m_TV_glassfactory;

    private TextView m_TV_porcplant;
    private TextView m_TV_porcfactory;

    private TextView m_TV_plantlinen;
    private TextView m_TV_cottonplant;
    private TextView m_TV_plantwoolen;
    private TextView m_TV_knitwear;
    private TextView m_TV_plantrugs;

    private TextView m_TV_glass;
    private TextView m_TV_prosthetic;
    private TextView m_TV_medicines;
    private TextView m_TV_vitamin;
    private TextView m_TV_equipment;

    private TextView m_TV_car;
    private TextView m_TV_pistols;
    private TextView m_TV_automata;
    private TextView m_TV_pzrk;
    private TextView m_TV_ptur;
    private TextView m_TV_armvehicles;
    private TextView m_TV_armored;

    private TextView m_TV_alumplant;
    private TextView m_TV_mideplant;
    private TextView m_TV_zincplant;

    private TextView m_TV_logging;
    private TextView m_TV_furnfactory;
    private TextView m_TV_celluplant;
    private TextView m_TV_cardplant;
    private TextView m_TV_papermill;

    /**
     * Rows that hold the value cells. SetData sets a row to GONE when its kind got no factories,
     * so the dialog lists only the kinds that were bought.
     */
    private TableRow m_TR_saltmining;
    private TableRow m_TR_plasticsplant;
    private TableRow m_TR_nitrogenplant;
    private TableRow m_TR_sodaplant;

    private TableRow m_TR_phospplant;

    private TableRow m_TR_SES;
    private TableRow m_TR_VES;
    private TableRow m_TR_TES;

    private TableRow m_TR_instrplant;
    private TableRow m_TR_toolplant;
    private TableRow m_TR_carfactory;
    private TableRow m_TR_busplant;
    private TableRow m_TR_motoplant;
    private TableRow m_TR_tractplant;
    private TableRow m_TR_helicplant;

    private TableRow m_TR_manganeseore;

    private TableRow m_TR_bakery;
    private TableRow m_TR_sugarplant;
    private TableRow m_TR_cannery;
    private TableRow m_TR_pastaplant;
    private TableRow m_TR_dairy;
    private TableRow m_TR_creamery;
    private TableRow m_TR_farm;
    private TableRow m_TR_brewery;

    private TableRow m_TR_coalmine;
    private TableRow m_TR_gaswell;
    private TableRow m_TR_gasplatform;
    private TableRow m_TR_oilrig;
    private TableRow m_TR_oilplatform;

    private TableRow m_TR_warefactory;
    private TableRow m_TR_glassfactory;

    private TableRow m_TR_porcplant;
    private TableRow m_TR_porcfactory;

    private TableRow m_TR_plantlinen;
    private TableRow m_TR_cottonplant;
    private TableRow m_TR_plantwoolen;
    private TableRow m_TR_knitwear;
    private TableRow m_TR_plantrugs;

    private TableRow m_TR_glass;
    private TableRow m_TR_prosthetic;
    private TableRow m_TR_medicines;
    private TableRow m_TR_vitamin;
    private TableRow m_TR_equipment;

    private TableRow m_TR_car;
    private TableRow m_TR_pistols;
    private TableRow m_TR_automata;
    private TableRow m_TR_pzrk;
    private TableRow m_TR_ptur;
    private TableRow m_TR_armvehicles;
    private TableRow m_TR_armored;

    private TableRow m_TR_alumplant;
    private TableRow m_TR_mideplant;
    private TableRow m_TR_zincplant;

    private TableRow m_TR_logging;
    private TableRow m_TR_furnfactory;
    private TableRow m_TR_celluplant;
    private TableRow m_TR_cardplant;
    private TableRow m_TR_papermill;

    /**
     * Shared by every instance. Its draws choose both the category and the factory within it, so
     * two wars with the same cost give different results.
     */
    private static final Random rand = new Random();

    /**
     * Derives both amounts from one parse each. For costforwar "13000000", 13000000 / 26000 = 500,
     * so 1000 is spent on factories and 500 is the base of MoneyForSave. A string that parseDouble
     * rejects throws NumberFormatException here, before the task starts.
     */
    FactoryWar(Context context, int indexcountry, String costforwar) {
        m_Context = context;
        IndexCountry = indexcountry;
        // The added 500 is a floor on spending: even a cost of 0 gives a budget of 500, and since
        // spending continues until the balance is zero or below, at least 500 is always spent.
        MoneyForCountry = Double.parseDouble(costforwar) / 26000 + 500;
        // Same quotient without the 500; SaveData adds it after spending, so the stored and
        // displayed amount matches the budget that was spent.
        MoneyForSave = (Double.parseDouble(costforwar)) / 26000;
        // Started last so that both amounts and IndexCountry are set before DeleteMoney reads them
        // on the background thread. AsyncTask.execute must be called from the main thread, and it
        // runs onPreExecute on that thread before returning.
        new TaskForData().execute();
    }

    /**
     * Carries out the settlement in three ordered steps: InitLayout on the calling thread,
     * spending and database writes in the background, then SetData on the main thread. AsyncTask
     * makes the counters written in doInBackground visible to onPostExecute, so SetData sees the
     * final values. As an inner class, the task keeps this FactoryWar, and through it the Context,
     * reachable until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private class TaskForData extends AsyncTask<Void, Void, Void> {
        /**
         * Runs inside execute() before it returns, so m_MainLayout and every view field exist as
         * soon as the constructor finishes. That is what lets ShowDialog be called right after
         * construction.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            InitLayout();
        }
        /**
         * The order matters. Counts are final only after DeleteMoney, so SaveData and SaveAllData
         * must follow it. SaveData also adds the 500 to MoneyForSave that SetData later displays.
         * No view is touched on this thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            DeleteMoney();
            SaveData();
            SaveAllData();
            return null;
        }
        /**
         * Runs on the main thread after doInBackground returns, the only point where the final
         * counters may be written into the views.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            SetData();
        }

    }


    /**
     * Builds a new untitled Dialog on each call around the shared layout. It works before or after
     * the task completes: SetData changes the same view objects the dialog shows, so late counts
     * appear in an open dialog.
     */
    public void ShowDialog() {
        Dialog dialog = new Dialog(m_Context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Takes the visible frame of the calling Activity's window, which is why m_Context has to
        // be an Activity.
        final Rect rect = new Rect();
        ((Activity) m_Context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Keeps the dialog content at least 70% of the visible width; a frame 1080 px wide gives a
        // minimum of 756 px, and the int cast drops any fraction.
        m_MainLayout.setMinimumWidth((int) (rect.width() * 0.7f));

        // A view can have only one parent, so a layout still inside an earlier dialog is removed
        // first. On the first call getParent returns null, and the NullPointerException from
        // calling removeView on it is swallowed.
        try{
            ((ViewGroup) m_MainLayout.getParent()).removeView(m_MainLayout);
        } catch (NullPointerException e){
            // layout has no parent yet
        }
        dialog.setContentView(m_MainLayout);
        // The Dialog is not kept in a field, so it cannot be dismissed from here. A second call
        // shows a second dialog and moves the layout out of the first.
        dialog.show();
    }

    /**
     * Inflates the dialog layout with no root and caches every view SetData needs. The ids come in
     * pairs: a value cell named after the kind, and a row whose id adds "layout" to that name.
     */
    @SuppressLint("InflateParams")
    private void InitLayout() {
        // A null root with attachToRoot false returns the inflated LinearLayout itself, detached,
        // so ShowDialog can later make it the content of any dialog.
        m_MainLayout = (LinearLayout)LayoutInflater.from(m_Context).inflate(R.layout.dialogafterwar, null, false);

        // Its text from the layout becomes the prefix of the money line built in SetData.
        m_TV_Money = m_MainLayout.findViewById(R.id.textView367);

        // findViewById returns null for an id not found in this layout, and SetData would then
        // throw when it sets that cell's text.
        m_TV_saltmining = m_MainLayout.findViewById(R.id.saltmining);
        m_TV_nitrogenplant = m_MainLayout.findViewById(R.id.nitrogenplant);
        m_TV_sodaplant = m_MainLayout.findViewById(R.id.sodaplant);
        m_TV_plasticsplant = m_MainLayout.findViewById(R.id.plasticsplant);
        m_TV_phospplant = m_MainLayout.findViewById(R.id.phospplant);

        m_TV_SES = m_MainLayout.findViewById(R.id.SES);
        m_TV_VES = m_MainLayout.findViewById(R.id.VES);
        m_TV_TES = m_MainLayout.findViewById(R.id.TES);

        m_TV_instrplant = m_MainLayout.findViewById(R.id.instrplant);
        m_TV_toolplant = m_MainLayout.findViewById(R.id.toolplant);
        m_TV_carfactory = m_MainLayout.findViewById(R.id.carfactory);
        m_TV_busplant = m_MainLayout.findViewById(R.id.busplant);
        m_TV_motoplant = m_MainLayout.findViewById(R.id.motoplant);
        m_TV_tractplant = m_MainLayout.findViewById(R.id.tractplant);
        m_TV_helicplant = m_MainLayout.findViewById(R.id.helicplant);

        m_TV_manganeseore = m_MainLayout.findViewById(R.id.manganeseore);

        m_TV_bakery = m_MainLayout.findViewById(R.id.bakery);
        m_TV_sugarplant = m_MainLayout.findViewById(R.id.sugarplant);
        m_TV_cannery = m_MainLayout.findViewById(R.id.cannery);
        m_TV_pastaplant = m_MainLayout.findViewById(R.id.pastaplant);
        m_TV_dairy = m_MainLayout.findViewById(R.id.dairy);
        m_TV_creamery = m_MainLayout.findViewById(R.id.creamery);
        m_TV_farm = m_MainLayout.findViewById(R.id.farm);
        m_TV_brewery = m_MainLayout.findViewById(R.id.brewery);

        m_TV_coalmine = m_MainLayout.findViewById(R.id.coalmine);
        m_TV_gaswell = m_MainLayout.findViewById(R.id.gaswell);
        m_TV_gasplatform = m_MainLayout.findViewById(R.id.gasplatform);
        m_TV_oilrig = m_MainLayout.findViewById(R.id.oilrig);
        m_TV_oilplatform = m_MainLayout.findViewById(R.id.oilplatform);

        m_TV_warefactory = m_MainLayout.findViewById(R.id.warefactory);
        m_TV_glassfactory = m_MainLayout.findViewById(R.id.glassfactory);

        m_TV_porcplant = m_MainLayout.findViewById(R.id.porcplant);
        m_TV_porcfactory = m_MainLayout.findViewById(R.id.porcfactory);

        m_TV_plantlinen = m_MainLayout.findViewById(R.id.plantlinen);
        m_TV_cottonplant = m_MainLayout.findViewById(R.id.cottonplant);
        m_TV_plantwoolen = m_MainLayout.findViewById(R.id.plantwoolen);
        m_TV_knitwear = m_MainLayout.findViewById(R.id.knitwear);
        m_TV_plantrugs = m_MainLayout.findViewById(R.id.plantrugs);

        m_TV_glass = m_MainLayout.findViewById(R.id.glass);
        m_TV_prosthetic = m_MainLayout.findViewById(R.id.prosthetic);
        m_TV_medicines = m_MainLayout.findViewById(R.id.medicines);
        m_TV_vitamin = m_MainLayout.findViewById(R.id.vitamin);
        m_TV_equipment = m_MainLayout.findViewById(R.id.equipment);

        m_TV_car = m_MainLayout.findViewById(R.id.car);
        m_TV_pistols = m_MainLayout.findViewById(R.id.pistols);
        m_TV_automata = m_MainLayout.findViewById(R.id.automata);
        m_TV_pzrk = m_MainLayout.findViewById(R.id.pzrk);
        m_TV_ptur = m_MainLayout.findViewById(R.id.ptur);
        m_TV_armvehicles = m_MainLayout.findViewById(R.id.armvehicles);
        m_TV_armored = m_MainLayout.findViewById(R.id.armored);

        m_TV_alumplant = m_MainLayout.findViewById(R.id.alumplant);
        m_TV_mideplant = m_MainLayout.findViewById(R.id.mideplant);
        m_TV_zincplant = m_MainLayout.findViewById(R.id.zincplant);

        m_TV_logging = m_MainLayout.findViewById(R.id.logging);
        m_TV_furnfactory = m_MainLayout.findViewById(R.id.furnfactory);
        m_TV_celluplant = m_MainLayout.findViewById(R.id.celluplant);
        m_TV_cardplant = m_MainLayout.findViewById(R.id.cardplant);
        m_TV_papermill = m_MainLayout.findViewById(R.id.papermill);

        // Row lookups follow the same order as the cells above; a null row here would make SetData
        // throw when it tries to hide that row.
        m_TR_saltmining = m_MainLayout.findViewById(R.id.saltmininglayout);
        m_TR_nitrogenplant = m_MainLayout.findViewById(R.id.nitrogenplantlayout);
        m_TR_sodaplant = m_MainLayout.findViewById(R.id.sodaplantlayout);
        m_TR_plasticsplant = m_MainLayout.findViewById(R.id.plasticsplantlayout);
        m_TR_phospplant = m_MainLayout.findViewById(R.id.phospplantlayout);

        m_TR_SES = m_MainLayout.findViewById(R.id.SESlayout);
        m_TR_VES = m_MainLayout.findViewById(R.id.VESlayout);
        m_TR_TES = m_MainLayout.findViewById(R.id.TESlayout);

        m_TR_instrplant = m_MainLayout.findViewById(R.id.instrplantlayout);
        m_TR_toolplant = m_MainLayout.findViewById(R.id.toolplantlayout);
        m_TR_carfactory = m_MainLayout.findViewById(R.id.carfactorylayout);
        m_TR_busplant = m_MainLayout.findViewById(R.id.busplantlayout);
        m_TR_motoplant = m_MainLayout.findViewById(R.id.motoplantlayout);
        m_TR_tractplant = m_MainLayout.findViewById(R.id.tractplantlayout);
        m_TR_helicplant = m_MainLayout.findViewById(R.id.helicplantlayout);

        m_TR_manganeseore = m_MainLayout.findViewById(R.id.manganeseorelayout);

        m_TR_bakery = m_MainLayout.findViewById(R.id.bakerylayout);
        m_TR_sugarplant = m_MainLayout.findViewById(R.id.sugarplantlayout);
        m_TR_cannery = m_MainLayout.findViewById(R.id.cannerylayout);
        m_TR_pastaplant = m_MainLayout.findViewById(R.id.pastaplantlayout);
        m_TR_dairy = m_MainLayout.findViewById(R.id.dairylayout);
        m_TR_creamery = m_MainLayout.findViewById(R.id.creamerylayout);
        m_TR_farm = m_MainLayout.findViewById(R.id.farmlayout);
        m_TR_brewery = m_MainLayout.findViewById(R.id.brewerylayout);

        m_TR_coalmine = m_MainLayout.findViewById(R.id.coalminelayout);
        m_TR_gaswell = m_MainLayout.findViewById(R.id.gaswelllayout);
        m_TR_gasplatform = m_MainLayout.findViewById(R.id.gasplatformlayout);
        m_TR_oilrig = m_MainLayout.findViewById(R.id.oilriglayout);
        m_TR_oilplatform = m_MainLayout.findViewById(R.id.oilplatformlayout);

        m_TR_warefactory = m_MainLayout.findViewById(R.id.warefactorylayout);
        m_TR_glassfactory = m_MainLayout.findViewById(R.id.glassfactorylayout);

        m_TR_porcplant = m_MainLayout.findViewById(R.id.porcplantlayout);
        m_TR_porcfactory = m_MainLayout.findViewById(R.id.porcfactorylayout);

        m_TR_plantlinen = m_MainLayout.findViewById(R.id.plantlinenlayout);
        m_TR_cottonplant = m_MainLayout.findViewById(R.id.cottonplantlayout);
        m_TR_plantwoolen = m_MainLayout.findViewById(R.id.plantwoolenlayout);
        m_TR_knitwear = m_MainLayout.findViewById(R.id.knitwearlayout);
        m_TR_plantrugs = m_MainLayout.findViewById(R.id.plantrugslayout);

        m_TR_glass = m_MainLayout.findViewById(R.id.glasslayout);
        m_TR_prosthetic = m_MainLayout.findViewById(R.id.prostheticlayout);
        m_TR_medicines = m_MainLayout.findViewById(R.id.medicineslayout);
        m_TR_vitamin = m_MainLayout.findViewById(R.id.vitaminlayout);
        m_TR_equipment = m_MainLayout.findViewById(R.id.equipmentlayout);

        m_TR_car = m_MainLayout.findViewById(R.id.carlayout);
        m_TR_pistols = m_MainLayout.findViewById(R.id.pistolslayout);
        m_TR_automata = m_MainLayout.findViewById(R.id.automatalayout);
        m_TR_pzrk = m_MainLayout.findViewById(R.id.pzrklayout);
        m_TR_ptur = m_MainLayout.findViewById(R.id.pturlayout);
        m_TR_armvehicles = m_MainLayout.findViewById(R.id.armvehicleslayout);
        m_TR_armored = m_MainLayout.findViewById(R.id.armoredlayout);

        m_TR_alumplant = m_MainLayout.findViewById(R.id.alumplantlayout);
        m_TR_mideplant = m_MainLayout.findViewById(R.id.mideplantlayout);
        m_TR_zincplant = m_MainLayout.findViewById(R.id.zincplantlayout);

        m_TR_logging = m_MainLayout.findViewById(R.id.logginglayout);
        m_TR_furnfactory = m_MainLayout.findViewById(R.id.furnfactorylayout);
        m_TR_celluplant = m_MainLayout.findViewById(R.id.celluplantlayout);
        m_TR_cardplant = m_MainLayout.findViewById(R.id.cardplantlayout);
        m_TR_papermill = m_MainLayout.findViewById(R.id.papermilllayout);
    }

    /**
     * Runs once, on the main thread, after all counts are final. It appends the saved amount to
     * the money line, then for each of the 58 kinds either prints the count or removes the row. A
     * second call would append the amount a second time, since the existing text is kept as the
     * prefix.
     */
    private void SetData() {

        // "#,###" prints whole numbers with the default locale's grouping separator, so 1000.4
        // becomes "1,000" where the separator is a comma; fractions are rounded away.
        DecimalFormat formatter = new DecimalFormat("#,###");
        // Produces the layout's text followed by " +1,000/" and the day string when MoneyForSave
        // is 1000. By now SaveData has already added its 500 to MoneyForSave.
        String SaveStr = m_TV_Money.getText().toString() +" +" + formatter.format(MoneyForSave) +
                "/" + m_Context.getResources().getString(R.string.day3);
        m_TV_Money.setText(SaveStr);

        // Counts are never negative, so > 0 only separates kinds that were bought from untouched
        // ones; a visible count is written as plain digits without grouping.
        if (m_AMOUNT_saltmining > 0) {
            m_TV_saltmining.setText(String.valueOf(m_AMOUNT_saltmining));
        } else {
            // GONE rather than INVISIBLE, so hidden rows take no space and the table closes up
            // around the kinds that were bought.
            m_TR_saltmining.setVisibility(View.GONE);
        }
        if (m_AMOUNT_nitrogenplant > 0) {
            m_TV_nitrogenplant.setText(String.valueOf(m_AMOUNT_nitrogenplant));
        } else {
            m_TR_nitrogenplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_sodaplant > 0) {
            m_TV_sodaplant.setText(String.valueOf(m_AMOUNT_sodaplant));
        } else {
            m_TR_sodaplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_plasticsplant > 0) {
            m_TV_plasticsplant.setText(String.valueOf(m_AMOUNT_plasticsplant));
        } else {
            m_TR_plasticsplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_phospplant > 0) {
            m_TV_phospplant.setText(String.valueOf(m_AMOUNT_phospplant));
        } else {
            m_TR_phospplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_SES > 0) {
            m_TV_SES.setText(String.valueOf(m_AMOUNT_SES));
        } else {
            m_TR_SES.setVisibility(View.GONE);
        }
        if (m_AMOUNT_VES > 0) {
            m_TV_VES.setText(String.valueOf(m_AMOUNT_VES));
        } else {
            m_TR_VES.setVisibility(View.GONE);
        }
        // TES can only be non-zero after a draw above 400 picked category 7, so this row is hidden
        // for budgets that never exceeded 400.
        if (m_AMOUNT_TES > 0) {
            m_TV_TES.setText(String.valueOf(m_AMOUNT_TES));
        } else {
            m_TR_TES.setVisibility(View.GONE);
        }
        if (m_AMOUNT_instrplant > 0) {
            m_TV_instrplant.setText(String.valueOf(m_AMOUNT_instrplant));
        } else {
            m_TR_instrplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_toolplant > 0) {
            m_TV_toolplant.setText(String.valueOf(m_AMOUNT_toolplant));
        } else {
            m_TR_toolplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_carfactory > 0) {
            m_TV_carfactory.setText(String.valueOf(m_AMOUNT_carfactory));
        } else {
            m_TR_carfactory.setVisibility(View.GONE);
        }
        if (m_AMOUNT_busplant > 0) {
            m_TV_busplant.setText(String.valueOf(m_AMOUNT_busplant));
        } else {
            m_TR_busplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_motoplant > 0) {
            m_TV_motoplant.setText(String.valueOf(m_AMOUNT_motoplant));
        } else {
            m_TR_motoplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_tractplant > 0) {
            m_TV_tractplant.setText(String.valueOf(m_AMOUNT_tractplant));
        } else {
            m_TR_tractplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_helicplant > 0) {
            m_TV_helicplant.setText(String.valueOf(m_AMOUNT_helicplant));
        } else {
            m_TR_helicplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_manganeseore > 0) {
            m_TV_manganeseore.setText(String.valueOf(m_AMOUNT_manganeseore));
        } else {
            m_TR_manganeseore.setVisibility(View.GONE);
        }
        // bakery is the last case of category 0, but it is displayed here among the food kinds, in
        // layout order rather than purchase order.
        if (m_AMOUNT_bakery > 0) {
            m_TV_bakery.setText(String.valueOf(m_AMOUNT_bakery));
        } else {
            m_TR_bakery.setVisibility(View.GONE);
        }
        // sugarplant comes only from category 4, reached for a balance in (240, 300] or by a
        // random draw of 4 above 400.
        if (m_AMOUNT_sugarplant > 0) {
            m_TV_sugarplant.setText(String.valueOf(m_AMOUNT_sugarplant));
        } else {
            m_TR_sugarplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_cannery > 0) {
            m_TV_cannery.setText(String.valueOf(m_AMOUNT_cannery));
        } else {
            m_TR_cannery.setVisibility(View.GONE);
        }
        if (m_AMOUNT_pastaplant > 0) {
            m_TV_pastaplant.setText(String.valueOf(m_AMOUNT_pastaplant));
        } else {
            m_TR_pastaplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_dairy > 0) {
            m_TV_dairy.setText(String.valueOf(m_AMOUNT_dairy));
        } else {
            m_TR_dairy.setVisibility(View.GONE);
        }
        if (m_AMOUNT_creamery > 0) {
            m_TV_creamery.setText(String.valueOf(m_AMOUNT_creamery));
        } else {
            m_TR_creamery.setVisibility(View.GONE);
        }
        if (m_AMOUNT_farm > 0) {
            m_TV_farm.setText(String.valueOf(m_AMOUNT_farm));
        } else {
            m_TR_farm.setVisibility(View.GONE);
        }
        if (m_AMOUNT_brewery > 0) {
            m_TV_brewery.setText(String.valueOf(m_AMOUNT_brewery));
        } else {
            m_TR_brewery.setVisibility(View.GONE);
        }
        if (m_AMOUNT_coalmine > 0) {
            m_TV_coalmine.setText(String.valueOf(m_AMOUNT_coalmine));
        } else {
            m_TR_coalmine.setVisibility(View.GONE);
        }
        if (m_AMOUNT_gaswell > 0) {
            m_TV_gaswell.setText(String.valueOf(m_AMOUNT_gaswell));
        } else {
            m_TR_gaswell.setVisibility(View.GONE);
        }
        if (m_AMOUNT_gasplatform > 0) {
            m_TV_gasplatform.setText(String.valueOf(m_AMOUNT_gasplatform));
        } else {
            m_TR_gasplatform.setVisibility(View.GONE);
        }
        if (m_AMOUNT_oilrig > 0) {
            m_TV_oilrig.setText(String.valueOf(m_AMOUNT_oilrig));
        } else {
            m_TR_oilrig.setVisibility(View.GONE);
        }
        if (m_AMOUNT_oilplatform > 0) {
            m_TV_oilplatform.setText(String.valueOf(m_AMOUNT_oilplatform));
        } else {
            m_TR_oilplatform.setVisibility(View.GONE);
        }
        if (m_AMOUNT_warefactory > 0) {
            m_TV_warefactory.setText(String.valueOf(m_AMOUNT_warefactory));
        } else {
            m_TR_warefactory.setVisibility(View.GONE);
        }
        if (m_AMOUNT_glassfactory > 0) {
            m_TV_glassfactory.setText(String.valueOf(m_AMOUNT_glassfactory));
        } else {
            m_TR_glassfactory.setVisibility(View.GONE);
        }
        if (m_AMOUNT_porcplant > 0) {
            m_TV_porcplant.setText(String.valueOf(m_AMOUNT_porcplant));
        } else {
            m_TR_porcplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_porcfactory > 0) {
            m_TV_porcfactory.setText(String.valueOf(m_AMOUNT_porcfactory));
        } else {
            m_TR_porcfactory.setVisibility(View.GONE);
        }
        if (m_AMOUNT_plantlinen > 0) {
            m_TV_plantlinen.setText(String.valueOf(m_AMOUNT_plantlinen));
        } else {
            m_TR_plantlinen.setVisibility(View.GONE);
        }
        if (m_AMOUNT_cottonplant > 0) {
            m_TV_cottonplant.setText(String.valueOf(m_AMOUNT_cottonplant));
        } else {
            m_TR_cottonplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_plantwoolen > 0) {
            m_TV_plantwoolen.setText(String.valueOf(m_AMOUNT_plantwoolen));
        } else {
            m_TR_plantwoolen.setVisibility(View.GONE);
        }
        if (m_AMOUNT_knitwear > 0) {
            m_TV_knitwear.setText(String.valueOf(m_AMOUNT_knitwear));
        } else {
            m_TR_knitwear.setVisibility(View.GONE);
        }
        if (m_AMOUNT_plantrugs > 0) {
            m_TV_plantrugs.setText(String.valueOf(m_AMOUNT_plantrugs));
        } else {
            m_TR_plantrugs.setVisibility(View.GONE);
        }
        if (m_AMOUNT_glass > 0) {
            m_TV_glass.setText(String.valueOf(m_AMOUNT_glass));
        } else {
            m_TR_glass.setVisibility(View.GONE);
        }
        if (m_AMOUNT_prosthetic > 0) {
            m_TV_prosthetic.setText(String.valueOf(m_AMOUNT_prosthetic));
        } else {
            m_TR_prosthetic.setVisibility(View.GONE);
        }
        if (m_AMOUNT_medicines > 0) {
            m_TV_medicines.setText(String.valueOf(m_AMOUNT_medicines));
        } else {
            m_TR_medicines.setVisibility(View.GONE);
        }
        if (m_AMOUNT_vitamin > 0) {
            m_TV_vitamin.setText(String.valueOf(m_AMOUNT_vitamin));
        } else {
            m_TR_vitamin.setVisibility(View.GONE);
        }
        if (m_AMOUNT_equipment > 0) {
            m_TV_equipment.setText(String.valueOf(m_AMOUNT_equipment));
        } else {
            m_TR_equipment.setVisibility(View.GONE);
        }
        if (m_AMOUNT_car > 0) {
            m_TV_car.setText(String.valueOf(m_AMOUNT_car));
        } else {
            m_TR_car.setVisibility(View.GONE);
        }
        if (m_AMOUNT_pistols > 0) {
            m_TV_pistols.setText(String.valueOf(m_AMOUNT_pistols));
        } else {
            m_TR_pistols.setVisibility(View.GONE);
        }
        if (m_AMOUNT_automata > 0) {
            m_TV_automata.setText(String.valueOf(m_AMOUNT_automata));
        } else {
            m_TR_automata.setVisibility(View.GONE);
        }
        if (m_AMOUNT_pzrk > 0) {
            m_TV_pzrk.setText(String.valueOf(m_AMOUNT_pzrk));
        } else {
            m_TR_pzrk.setVisibility(View.GONE);
        }
        if (m_AMOUNT_ptur > 0) {
            m_TV_ptur.setText(String.valueOf(m_AMOUNT_ptur));
        } else {
            m_TR_ptur.setVisibility(View.GONE);
        }
        if (m_AMOUNT_armvehicles > 0) {
            m_TV_armvehicles.setText(String.valueOf(m_AMOUNT_armvehicles));
        } else {
            m_TR_armvehicles.setVisibility(View.GONE);
        }
        if (m_AMOUNT_armored > 0) {
            m_TV_armored.setText(String.valueOf(m_AMOUNT_armored));
        } else {
            m_TR_armored.setVisibility(View.GONE);
        }
        // alumplant comes only from category 6, through the (360, 400] band or a random draw of 6.
        if (m_AMOUNT_alumplant > 0) {
            m_TV_alumplant.setText(String.valueOf(m_AMOUNT_alumplant));
        } else {
            m_TR_alumplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_mideplant > 0) {
            m_TV_mideplant.setText(String.valueOf(m_AMOUNT_mideplant));
        } else {
            m_TR_mideplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_zincplant > 0) {
            m_TV_zincplant.setText(String.valueOf(m_AMOUNT_zincplant));
        } else {
            m_TR_zincplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_logging > 0) {
            m_TV_logging.setText(String.valueOf(m_AMOUNT_logging));
        } else {
            m_TR_logging.setVisibility(View.GONE);
        }
        if (m_AMOUNT_furnfactory > 0) {
            m_TV_furnfactory.setText(String.valueOf(m_AMOUNT_furnfactory));
        } else {
            m_TR_furnfactory.setVisibility(View.GONE);
        }
        if (m_AMOUNT_celluplant > 0) {
            m_TV_celluplant.setText(String.valueOf(m_AMOUNT_celluplant));
        } else {
            m_TR_celluplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_cardplant > 0) {
            m_TV_cardplant.setText(String.valueOf(m_AMOUNT_cardplant));
        } else {
            m_TR_cardplant.setVisibility(View.GONE);
        }
        if (m_AMOUNT_papermill > 0) {
            m_TV_papermill.setText(String.valueOf(m_AMOUNT_papermill));
        } else {
            m_TR_papermill.setVisibility(View.GONE);
        }
    }

    /**
     * Spends MoneyForCountry one factory at a time until it is zero or below. Each pass buys
     * exactly one factory at a positive cost, so the loop always ends. The cheapest cost,
     * 0.24657534, caps the number of passes, at 4056 for a budget of 1000. Trace from 1000:
     * category 7 leaves 564.38, then category 0 picking farm leaves 561.10, and so on. At 350 the
     * band picks category 5, brewery leaves 21.23, then category 0 picking porcplant ends the loop
     * at -32.19.
     */
    private void DeleteMoney() {
        while (MoneyForCountry > 0) {
            // Logs the balance before and after every purchase at error level, so the log grows by
            // two lines per factory and a large budget adds thousands of lines.
            Log.e(TAG, "MoneyForCountry0 = " + MoneyForCountry);
            int category = -1;
            // Above 400 the category is drawn uniformly from all eight, 0 to 7. At 400 or below,
            // category stays -1 and FactoryCategory picks the category from the remaining money
            // instead.
            if (MoneyForCountry > 400) {
                category = rand.nextInt(8);
            }
            // One call buys exactly one factory and lowers MoneyForCountry; the while test then
            // reads the new balance.
            FactoryCategory(category);
            Log.e(TAG, "MoneyForCountry1 = " + MoneyForCountry);
        }
    }

    // Buys one factory; -1 picks the category from the money left
    private void FactoryCategory(int category) {
        // Categories group factories by cost: about 0.25 to 53 for 0, 60 to 110 for 1, 123 to 151
        // for 2, 192 to 206 for 3, 276 for 4, 315 to 356 for 5, 384 for 6 and 436 for 7. A factory
        // is drawn uniformly within its category, so in random mode TES has a 1 in 8 chance per
        // pass while each category-0 factory has 1 in 264.
        switch (category) {
            case -1:
                // Bands of width 60 map the balance to a category whose costs mostly fit it: 250
                // falls in (240, 300] and buys sugarplant for 276.1644, leaving -26.16. The cost
                // is not checked against the balance, so a band can overshoot: at 65, category 1
                // may pick vitamin at 109.58904 and leave -44.59.
                if ((MoneyForCountry > 0) && MoneyForCountry <= 60) {
                    FactoryCategory(0);
                } else if ((MoneyForCountry > 60) && MoneyForCountry <= 120) {
                    FactoryCategory(1);
                } else if ((MoneyForCountry > 120) && MoneyForCountry <= 180) {
                    FactoryCategory(2);
                } else if ((MoneyForCountry > 180) && MoneyForCountry <= 240) {
                    FactoryCategory(3);
                } else if ((MoneyForCountry > 240) && MoneyForCountry <= 300) {
                    FactoryCategory(4);
                } else if ((MoneyForCountry > 300) && MoneyForCountry <= 360) {
                    FactoryCategory(5);
                } else if ((MoneyForCountry > 360) && MoneyForCountry <= 400) {
                    // The (360, 400] band goes straight to the single factory of category 6 at
                    // 383.56165, so 361 ends at -22.56.
                    FactoryCategory(6);
                } else if (MoneyForCountry > 400) {
                    FactoryCategory(7);
                }
                break;
            // Category 0 has 33 factories, from 0.24657534 for pistols to 53.424656 for porcplant.
            // nextInt(33) returns 0 to 32 and every value has a case, so each draw buys something.
            case 0:
                switch (rand.nextInt(33)) {
                    case 0:
                        MoneyForCountry -= 41.09589;
                        m_AMOUNT_saltmining += 1;
                        break;
                    case 1:
                        MoneyForCountry -= 38.356163;
                        m_AMOUNT_plasticsplant += 1;
                        break;
                    case 2:
                        MoneyForCountry -= 9.589041;
                        m_AMOUNT_SES += 1;
                        break;
                    case 3:
                        MoneyForCountry -= 10.958904;
                        m_AMOUNT_VES += 1;
                        break;
                    case 4:
                        MoneyForCountry -= 48.219177;
                        m_AMOUNT_instrplant += 1;
                        break;
                    case 5:
                        MoneyForCountry -= 20.547945;
                        m_AMOUNT_toolplant += 1;
                        break;
                    case 6:
                        MoneyForCountry -= 9.589041;
                        m_AMOUNT_motoplant += 1;
                        break;
                    case 7:
                        MoneyForCountry -= 12.876713;
                        m_AMOUNT_helicplant += 1;
                        break;
                    case 8:
                        MoneyForCountry -= 10.2739725;
                        m_AMOUNT_manganeseore += 1;
                        break;
                    case 9:
                        MoneyForCountry -= 14.246575;
                        m_AMOUNT_cannery += 1;
                        break;
                    case 10:
                        MoneyForCountry -= 22.465754;
                        m_AMOUNT_pastaplant += 1;
                        break;
                    case 11:
                        MoneyForCountry -= 38.356163;
                        m_AMOUNT_creamery += 1;
                        break;
                    case 12:
                        MoneyForCountry -= 3.2876713;
                        m_AMOUNT_farm += 1;
                        break;
                    case 13:
                        MoneyForCountry -= 6.027397;
                        m_AMOUNT_gaswell += 1;
                        break;
                    case 14:
                        MoneyForCountry -= 24.109589;
                        m_AMOUNT_gasplatform += 1;
                        break;
                    case 15:
                        MoneyForCountry -= 7.808219;
                        m_AMOUNT_oilrig += 1;
                        break;
                    case 16:
                        MoneyForCountry -= 31.232876;
                        m_AMOUNT_oilplatform += 1;
                        break;
                    case 17:
                        MoneyForCountry -= 7.9452057;
                        m_AMOUNT_glassfactory += 1;
                        break;
                    case 18:
                        MoneyForCountry -= 53.424656;
                        m_AMOUNT_porcplant += 1;
                        break;
                    case 19:
                        MoneyForCountry -= 9.315068;
                        m_AMOUNT_plantlinen += 1;
                        break;
                    case 20:
                        MoneyForCountry -= 17.123287;
                        m_AMOUNT_knitwear += 1;
                        break;
                    case 21:
                        MoneyForCountry -= 2.739726;
                        m_AMOUNT_glass += 1;
                        break;
                    case 22:
                        MoneyForCountry -= 16.438356;
                        m_AMOUNT_medicines += 1;
                        break;
                    case 23:
                        // Cheapest purchase in the table; it is the smallest step the spending
                        // loop can take and so sets the upper bound on the number of passes.
                        MoneyForCountry -= 0.24657534;
                        m_AMOUNT_pistols += 1;
                        break;
                    case 24:
                        MoneyForCountry -= 0.739726;
                        m_AMOUNT_automata += 1;
                        break;
                    case 25:
                        MoneyForCountry -= 4.9315066;
                        m_AMOUNT_pzrk += 1;
                        break;
                    case 26:
                        MoneyForCountry -= 1.2328767;
                        m_AMOUNT_ptur += 1;
                        break;
                    case 27:
                        MoneyForCountry -= 30.273973;
                        m_AMOUNT_armvehicles += 1;
                        break;
                    case 28:
                        MoneyForCountry -= 3.2876713;
                        m_AMOUNT_logging += 1;
                        break;
                    case 29:
                        MoneyForCountry -= 0.9589041;
                        m_AMOUNT_furnfactory += 1;
                        break;
                    case 30:
                        MoneyForCountry -= 18.630136;
                        m_AMOUNT_celluplant += 1;
                        break;
                    case 31:
                        MoneyForCountry -= 14.383562;
                        m_AMOUNT_cardplant += 1;
                        break;
                    case 32:
                        MoneyForCountry -= 8.561644;
                        m_AMOUNT_bakery += 1;
                        break;
                }
                break;
            // Category 1 has 11 factories and nextInt(11) covers cases 0 to 10. Costs run from
            // 60.27397 to 109.58904, so a balance just over 60 can drop almost 50 below zero.
            case 1:
                switch (rand.nextInt(11)) {
                    case 0:
                        MoneyForCountry -= 64.438354;
                        m_AMOUNT_busplant += 1;
                        break;
                    case 1:
                        MoneyForCountry -= 92.095894;
                        m_AMOUNT_tractplant += 1;
                        break;
                    case 2:
                        MoneyForCountry -= 106.630135;
                        m_AMOUNT_dairy += 1;
                        break;
                    case 3:
                        MoneyForCountry -= 98.630135;
                        m_AMOUNT_warefactory += 1;
                        break;
                    case 4:
                        MoneyForCountry -= 60.27397;
                        m_AMOUNT_porcfactory += 1;
                        break;
                    case 5:
                        MoneyForCountry -= 73.9726;
                        m_AMOUNT_cottonplant += 1;
                        break;
                    case 6:
                        MoneyForCountry -= 68.49315;
                        m_AMOUNT_plantrugs += 1;
                        break;
                    case 7:
                        MoneyForCountry -= 109.58904;
                        m_AMOUNT_vitamin += 1;
                        break;
                    case 8:
                        MoneyForCountry -= 78.08219;
                        m_AMOUNT_car += 1;
                        break;
                    case 9:
                        MoneyForCountry -= 68.49315;
                        m_AMOUNT_zincplant += 1;
                        break;
                    case 10:
                        MoneyForCountry -= 76.712326;
                        m_AMOUNT_papermill += 1;
                        break;
                }
                break;
            // Three factories, two of them at the same cost of 123.287674; coalmine at 150.68494
            // is the dearest, so a balance of 121 can end at -29.68.
            case 2:
                switch (rand.nextInt(3)) {
                    case 0:
                        MoneyForCountry -= 123.287674;
                        m_AMOUNT_sodaplant += 1;
                        break;
                    case 1:
                        MoneyForCountry -= 150.68494;
                        m_AMOUNT_coalmine += 1;
                        break;
                    case 2:
                        MoneyForCountry -= 123.287674;
                        m_AMOUNT_armored += 1;
                        break;
                }
                break;
            // Four factories between 191.78082 and 205.47945; nextInt(4) matches cases 0 to 3
            // exactly.
            case 3:
                switch (rand.nextInt(4)) {
                    case 0:
                        MoneyForCountry -= 191.78082;
                        m_AMOUNT_nitrogenplant += 1;
                        break;
                    case 1:
                        MoneyForCountry -= 201.64383;
                        m_AMOUNT_carfactory += 1;
                        break;
                    case 2:
                        MoneyForCountry -= 202.19179;
                        m_AMOUNT_plantwoolen += 1;
                        break;
                    case 3:
                        MoneyForCountry -= 205.47945;
                        m_AMOUNT_equipment += 1;
                        break;
                }
                break;
            // The only factory in this category, so no second draw is made; a balance of 241 ends
            // at -35.16.
            case 4:
                MoneyForCountry -= 276.1644;
                m_AMOUNT_sugarplant += 1;
                break;
            // Four factories between 315.06848 and 356.1644, chosen for balances in (300, 360] or
            // by a random draw of 5 above 400.
            case 5:
                switch (rand.nextInt(4)) {
                    case 0:
                        MoneyForCountry -= 349.31506;
                        m_AMOUNT_phospplant += 1;
                        break;
                    case 1:
                        MoneyForCountry -= 328.76712;
                        m_AMOUNT_brewery += 1;
                        break;
                    case 2:
                        MoneyForCountry -= 315.06848;
                        m_AMOUNT_prosthetic += 1;
                        break;
                    case 3:
                        MoneyForCountry -= 356.1644;
                        m_AMOUNT_mideplant += 1;
                        break;
                }
                break;
            // Single factory, reached from the (360, 400] band or a random draw of 6; it is the
            // dearest purchase the bands can make.
            case 6:
                MoneyForCountry -= 383.56165;
                m_AMOUNT_alumplant += 1;
                break;
            // The dearest purchase and the only path that raises the TES count. DeleteMoney
            // reaches it only by a random draw while the balance is above 400, so the balance
            // after it stays above -35.62.
            case 7:
                MoneyForCountry -= 435.61642;
                m_AMOUNT_TES += 1;
                break;
        }
    }

    /**
     * Appends one row to factorywar holding this war's 58 counts, the cost value and the country
     * index. It always inserts, so each war adds a new row. It must run after DeleteMoney, because
     * the counts are read as they stand.
     */
    private void SaveData() {
        // Turns MoneyForSave into cost/26000 + 500, the same figure the spending budget started
        // from; cost 13000000 gives 1000. SetData shows this value later, so moving this line
        // changes the dialog as well as the stored row.
        MoneyForSave += 500;
        // Database from DBHelper's shared instance; SaveAllData makes the same getWritableDatabase
        // call again for every table it touches.
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        // Transaction around the single insert; endTransaction in finally commits only if
        // setTransactionSuccessful was reached, and rolls back if anything threw first.
        db.beginTransaction();
        try {
            // Keys are factorywar column names and must match its schema; the three power kinds
            // are stored under lower-case ses, ves and tes.
            ContentValues cv = new ContentValues();
            cv.put("saltmining", m_AMOUNT_saltmining);
            cv.put("nitrogenplant", m_AMOUNT_nitrogenplant);
            cv.put("sodaplant", m_AMOUNT_sodaplant);
            cv.put("plasticsplant", m_AMOUNT_plasticsplant);
            cv.put("phospplant", m_AMOUNT_phospplant);
            cv.put("ses", m_AMOUNT_SES);
            cv.put("ves", m_AMOUNT_VES);
            cv.put("tes", m_AMOUNT_TES);
            cv.put("instrplant", m_AMOUNT_instrplant);
            cv.put("toolplant", m_AMOUNT_toolplant);
            cv.put("carfactory", m_AMOUNT_carfactory);
            cv.put("busplant", m_AMOUNT_busplant);
            cv.put("motoplant", m_AMOUNT_motoplant);
            cv.put("tractplant", m_AMOUNT_tractplant);
            cv.put("helicplant", m_AMOUNT_helicplant);
            cv.put("manganeseore", m_AMOUNT_manganeseore);
            cv.put("bakery", m_AMOUNT_bakery);
            cv.put("sugarplant", m_AMOUNT_sugarplant);
            cv.put("cannery", m_AMOUNT_cannery);
            cv.put("pastaplant", m_AMOUNT_pastaplant);
            cv.put("dairy", m_AMOUNT_dairy);
            cv.put("creamery", m_AMOUNT_creamery);
            cv.put("farm", m_AMOUNT_farm);
            cv.put("brewery", m_AMOUNT_brewery);
            cv.put("coalmine", m_AMOUNT_coalmine);
            cv.put("gaswell", m_AMOUNT_gaswell);
            cv.put("gasplatform", m_AMOUNT_gasplatform);
            cv.put("oilrig", m_AMOUNT_oilrig);
            cv.put("oilplatform", m_AMOUNT_oilplatform);
            cv.put("warefactory", m_AMOUNT_warefactory);
            cv.put("glassfactory", m_AMOUNT_glassfactory);
            cv.put("porcplant", m_AMOUNT_porcplant);
            cv.put("porcfactory", m_AMOUNT_porcfactory);
            cv.put("plantlinen", m_AMOUNT_plantlinen);
            cv.put("cottonplant", m_AMOUNT_cottonplant);
            cv.put("plantwoolen", m_AMOUNT_plantwoolen);
            cv.put("knitwear", m_AMOUNT_knitwear);
            cv.put("plantrugs", m_AMOUNT_plantrugs);
            cv.put("glass", m_AMOUNT_glass);
            cv.put("prosthetic", m_AMOUNT_prosthetic);
            cv.put("medicines", m_AMOUNT_medicines);
            cv.put("vitamin", m_AMOUNT_vitamin);
            cv.put("equipment", m_AMOUNT_equipment);
            cv.put("car", m_AMOUNT_car);
            cv.put("pistols", m_AMOUNT_pistols);
            cv.put("automata", m_AMOUNT_automata);
            cv.put("pzrk", m_AMOUNT_pzrk);
            cv.put("ptur", m_AMOUNT_ptur);
            cv.put("armvehicles", m_AMOUNT_armvehicles);
            cv.put("armored", m_AMOUNT_armored);
            cv.put("alumplant", m_AMOUNT_alumplant);
            cv.put("mideplant", m_AMOUNT_mideplant);
            cv.put("zincplant", m_AMOUNT_zincplant);
            cv.put("logging", m_AMOUNT_logging);
            cv.put("furnfactory", m_AMOUNT_furnfactory);
            cv.put("celluplant", m_AMOUNT_celluplant);
            cv.put("cardplant", m_AMOUNT_cardplant);
            cv.put("papermill", m_AMOUNT_papermill);

            // Stored as a double with the 500 already added, so it equals the budget DeleteMoney
            // started from.
            cv.put("costforwar", MoneyForSave);
            cv.put("indexcountry", IndexCountry);

            // insert returns the new row id, or -1 on failure rather than throwing; the value is
            // not used here.
            db.insert("factorywar", null, cv);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds this war's counts to the twelve per-industry tables. Each table goes through the same
     * steps: read the first row if one exists, or use built-in starting counts when the table is
     * empty; add the m_AMOUNT values; then update the row with id 1 or insert a new row. Each
     * table commits in its own transaction, so an exception in a later table leaves the earlier
     * ones already updated.
     */
    private void SaveAllData() {

        // Set when a stored row was found; it decides between update and insert below.
        boolean bchemicalindustry = false;
        // Starting counts for an empty table. On a first war with m_AMOUNT_saltmining of 2, the
        // table receives 254 + 2 = 256.
        int saltmining = 254;
        int nitrogenplant = 38;
        int sodaplant = 44;
        int plasticsplant = 1000;
        int phospplant = 30;
        // Reads every column of every row, but only the first row is used.
        Cursor cursor_chemindis = DBHelper.getInstance(m_Context).getWritableDatabase().query("chemicalindustry", null, null, null, null, null, null);
        // Both getCount() > 0 and moveToFirst() must hold before stored values replace the
        // defaults; an empty table keeps the defaults and leaves bchemicalindustry false.
        if (cursor_chemindis != null && cursor_chemindis.getCount() > 0) {
            if (cursor_chemindis.moveToFirst()) {
                bchemicalindustry = true;
                // getColumnIndex returns -1 for a name that is not a column, so these names must
                // match the table's columns exactly.
                int SaltminingIndex = cursor_chemindis.getColumnIndex("amountsaltmining");
                saltmining = cursor_chemindis.getInt(SaltminingIndex);
                int nitrogenplantIndex = cursor_chemindis.getColumnIndex("amountnitrogenplant");
                nitrogenplant = cursor_chemindis.getInt(nitrogenplantIndex);
                int sodaplantIndex = cursor_chemindis.getColumnIndex("amountsodaplant");
                sodaplant = cursor_chemindis.getInt(sodaplantIndex);
                int plasticsplantIndex = cursor_chemindis.getColumnIndex("amountplasticsplant");
                plasticsplant = cursor_chemindis.getInt(plasticsplantIndex);
                int phospplantIndex = cursor_chemindis.getColumnIndex("amountphospplant");
                phospplant = cursor_chemindis.getInt(phospplantIndex);
            }
        }
        // Closed on both the found and empty paths, and before the write transaction opens.
        if (cursor_chemindis != null) {
            cursor_chemindis.close();
        }

        // War counts are added to whichever base was chosen, stored or default; a kind not bought
        // this war adds 0 and keeps its value.
        saltmining += m_AMOUNT_saltmining;
        nitrogenplant += m_AMOUNT_nitrogenplant;
        sodaplant += m_AMOUNT_sodaplant;
        plasticsplant += m_AMOUNT_plasticsplant;
        phospplant += m_AMOUNT_phospplant;

        // Same shared database. The transaction covers only the write; the read above ran outside
        // it.
        SQLiteDatabase db_chem = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_chem.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("amountsaltmining", saltmining);
            cv.put("amountnitrogenplant", nitrogenplant);
            cv.put("amountsodaplant", sodaplant);
            cv.put("amountplasticsplant", plasticsplant);
            cv.put("amountphospplant", phospplant);

            // An existing row is overwritten through the id = 1 filter. Only an empty table gets
            // an insert, so once a row exists no later war adds a second one.
            if (bchemicalindustry) {
                db_chem.update("chemicalindustry", cv, "id = 1", null);
            } else {
                db_chem.insert("chemicalindustry", null, cv);
            }

            db_chem.setTransactionSuccessful();
        } finally {
            // Commits if setTransactionSuccessful ran, otherwise rolls back this table's write
            // alone.
            db_chem.endTransaction();
        }

        // Same pattern for electricalpower, with three counts and defaults of 98, 53 and 125.
        boolean belectricalpower = false;
        int SES = 98;
        int VES = 53;
        int TES = 125;
        // Reuses the same database handle; only the first row is read, and its presence decides
        // update or insert.
        Cursor cursor_electtrpower = DBHelper.getInstance(m_Context).getWritableDatabase().query("electricalpower", null, null, null, null, null, null);
        if (cursor_electtrpower != null && cursor_electtrpower.getCount() > 0) {
            if (cursor_electtrpower.moveToFirst()) {
                belectricalpower = true;
                int SESIndex = cursor_electtrpower.getColumnIndex("amountses");
                SES = cursor_electtrpower.getInt(SESIndex);
                int VESIndex = cursor_electtrpower.getColumnIndex("amountves");
                VES = cursor_electtrpower.getInt(VESIndex);
                int TESIndex = cursor_electtrpower.getColumnIndex("amounttes");
                TES = cursor_electtrpower.getInt(TESIndex);
            }
        }
        if (cursor_electtrpower != null) {
            cursor_electtrpower.close();
        }

        // TES grows only by what category 7 purchases added, so budgets that never exceeded 400
        // leave it unchanged.
        SES += m_AMOUNT_SES;
        VES += m_AMOUNT_VES;
        TES += m_AMOUNT_TES;

        SQLiteDatabase db_electpower = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_electpower.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("amountses", SES);
            cv.put("amountves", VES);
            cv.put("amounttes", TES);

            // Only this table logs which path it took, at error level under TAG.
            if (belectricalpower) {
                Log.e(TAG, "db.update");
                db_electpower.update("electricalpower", cv, "id = 1", null);
            } else {
                Log.e(TAG, "db.insert");
                db_electpower.insert("electricalpower", null, cv);
            }

            db_electpower.setTransactionSuccessful();
        } finally {
            db_electpower.endTransaction();
        }

        // Engineering block with seven counts; toolplant starts from 0 when the table has no row
        // yet.
        boolean bengineerindustry = false;
        int instrplant = 23;
        int toolplant = 0;
        int carfactory = 1281;
        int busplant = 571;
        int motoplant = 4000;
        int tractplant = 1807;
        int helicplant = 900;
        // Same first-row read; bengineerindustry decides between update and insert.
        Cursor cursor_engenireng = DBHelper.getInstance(m_Context).getWritableDatabase().query("engineeringindustry", null, null, null, null, null, null);
        if (cursor_engenireng != null && cursor_engenireng.getCount() > 0) {
            if (cursor_engenireng.moveToFirst()) {
                bengineerindustry = true;

                int instrplantindex = cursor_engenireng.getColumnIndex("amountinstrplant");
                instrplant = cursor_engenireng.getInt(instrplantindex);

                int toolplantindex = cursor_engenireng.getColumnIndex("amounttoolplant");
                toolplant = cursor_engenireng.getInt(toolplantindex);

                int carfactoryindex = cursor_engenireng.getColumnIndex("amountcarfactory");
                carfactory = cursor_engenireng.getInt(carfactoryindex);

                int busplantindex = cursor_engenireng.getColumnIndex("amountbusplant");
                busplant = cursor_engenireng.getInt(busplantindex);

                int motoplantindex = cursor_engenireng.getColumnIndex("amountmotoplant");
                motoplant = cursor_engenireng.getInt(motoplantindex);

                int tractplantindex = cursor_engenireng.getColumnIndex("amounttractplant");
                tractplant = cursor_engenireng.getInt(tractplantindex);

                int helicplantindex = cursor_engenireng.getColumnIndex("amounthelicplant");
                helicplant = cursor_engenireng.getInt(helicplantindex);
            }
        }
        if (cursor_engenireng != null) {
            cursor_engenireng.close();
        }

        // All seven totals are written together, so a kind not bought this war is rewritten with
        // its previous value.
        instrplant += m_AMOUNT_instrplant;
        toolplant += m_AMOUNT_toolplant;
        carfactory += m_AMOUNT_carfactory;
        busplant += m_AMOUNT_busplant;
        motoplant += m_AMOUNT_motoplant;
        tractplant += m_AMOUNT_tractplant;
        helicplant += m_AMOUNT_helicplant;

        SQLiteDatabase db_engenir = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_engenir.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("amountinstrplant", instrplant);
            cv.put("amounttoolplant", toolplant);
            cv.put("amountcarfactory", carfactory);
            cv.put("amountbusplant", busplant);
            cv.put("amountmotoplant", motoplant);
            cv.put("amounttractplant", tractplant);
            cv.put("amounthelicplant", helicplant);
            if (bengineerindustry) {
                db_engenir.update("engineeringindustry", cv, "id = 1", null);
            } else {
                db_engenir.insert("engineeringindustry", null, cv);
            }
            db_engenir.setTransactionSuccessful();
        } finally {
            db_engenir.endTransaction();
        }

        // Single-count table; manganeseore starts at 4 when no row exists.
        boolean bferrousmetall = false;
        int manganeseore = 4;
        Cursor cursor_ferrousmetal = DBHelper.getInstance(m_Context).getWritableDatabase().query("ferrousmetallurgy", null, null, null, null, null, null);
        if (cursor_ferrousmetal != null && cursor_ferrousmetal.getCount() > 0) {
            if (cursor_ferrousmetal.moveToFirst()) {
                bferrousmetall = true;

                int manganoreindex = cursor_ferrousmetal.getColumnIndex("amountmanganeseore");
                manganeseore = cursor_ferrousmetal.getInt(manganoreindex);
            }
        }
        if (cursor_ferrousmetal != null) {
            cursor_ferrousmetal.close();
        }

        // At most one category-0 draw per pass can add to this count, at 10.2739725 each.
        manganeseore += m_AMOUNT_manganeseore;

        SQLiteDatabase db_ferrousmetal = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_ferrousmetal.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("amountmanganeseore", manganeseore);
            if (bferrousmetall) {
                db_ferrousmetal.update("ferrousmetallurgy", cv, "id = 1", null);
            } else {
                db_ferrousmetal.insert("ferrousmetallurgy", null, cv);
            }
            db_ferrousmetal.setTransactionSuccessful();
        } finally {
            db_ferrousmetal.endTransaction();
        }

        // Food block with eight counts and the largest defaults in the method, up to 38582677 for
        // farm; the war adds to these the same way as in every other table.
        boolean bfoodindustry = false;
        int bakery = 5408;
        int sugarplant = 204166;
        int cannery = 1076923;
        int pastaplant = 292682;
        int dairy = 2068;
        int creamery = 3374257;
        int farm = 38582677;
        int brewery = 161;
        // The first row, if any, replaces all eight defaults at once; a row missing one of these
        // columns makes getColumnIndex return -1.
        Cursor cursor_foodindustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("foodindustry", null, null, null, null, null, null);
        if (cursor_foodindustry != null && cursor_foodindustry.getCount() > 0) {
            if (cursor_foodindustry.moveToFirst()) {
                bfoodindustry = true;

                int bakeryindex = cursor_foodindustry.getColumnIndex("amountbakery");
                bakery = cursor_foodindustry.getInt(bakeryindex);

                int sugarplantindex = cursor_foodindustry.getColumnIndex("amountsugarplant");
                sugarplant = cursor_foodindustry.getInt(sugarplantindex);

                int canneryindex = cursor_foodindustry.getColumnIndex("amountcannery");
                cannery = cursor_foodindustry.getInt(canneryindex);

                int pastaplantindex = cursor_foodindustry.getColumnIndex("amountpastaplant");
                pastaplant = cursor_foodindustry.getInt(pastaplantindex);

                int dairyindex = cursor_foodindustry.getColumnIndex("amountdairy");
                dairy = cursor_foodindustry.getInt(dairyindex);

                int creameryindex = cursor_foodindustry.getColumnIndex("amountcreamery");
                creamery = cursor_foodindustry.getInt(creameryindex);

                int farmindex = cursor_foodindustry.getColumnIndex("amountfarm");
                farm = cursor_foodindustry.getInt(farmindex);

                int breweryindex = cursor_foodindustry.getColumnIndex("amountbrewery");
                brewery = cursor_foodindustry.getInt(breweryindex);
            }
        }
        if (cursor_foodindustry != null) {
            cursor_foodindustry.close();
        }

        bakery += m_AMOUNT_bakery;
        sugarplant += m_AMOUNT_sugarplant;
        cannery += m_AMOUNT_cannery;
        pastaplant += m_AMOUNT_pastaplant;
        dairy += m_AMOUNT_dairy;
        creamery += m_AMOUNT_creamery;
        farm += m_AMOUNT_farm;
        brewery += m_AMOUNT_brewery;

        SQLiteDatabase db_foodindustry = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_foodindustry.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountbakery", bakery);
            cv.put("amountsugarplant", sugarplant);
            cv.put("amountcannery", cannery);
            cv.put("amountpastaplant", pastaplant);
            cv.put("amountdairy", dairy);
            cv.put("amountcreamery", creamery);
            cv.put("amountfarm", farm);
            cv.put("amountbrewery", brewery);
            // Update or insert decided by bfoodindustry, exactly as for the tables above.
            if(bfoodindustry){
                db_foodindustry.update("foodindustry", cv, "id = 1", null);
            } else {
                db_foodindustry.insert("foodindustry", null, cv);
            }
            db_foodindustry.setTransactionSuccessful();
        } finally {
            db_foodindustry.endTransaction();
        }

        // Fuel block: coalmine comes from category 2, the other four kinds from category 0.
        boolean bfuelindustry = false;
        int coalmine = 4488;
        int gaswell = 437;
        int gasplatform = 10;
        int oilrig = 3117;
        int oilplatform = 12;
        // Same read; the cursor is closed before the write transaction starts.
        Cursor cursor_fuelindustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("fuelindustry", null, null, null, null, null, null);
        if(cursor_fuelindustry != null && cursor_fuelindustry.getCount() > 0){
            if(cursor_fuelindustry.moveToFirst()){
                bfuelindustry = true;

                int coalmineindex = cursor_fuelindustry.getColumnIndex("amountcoalmine");
                coalmine = cursor_fuelindustry.getInt(coalmineindex);

                int gaswellindex = cursor_fuelindustry.getColumnIndex("amountgaswell");
                gaswell = cursor_fuelindustry.getInt(gaswellindex);

                int gasplatformindex = cursor_fuelindustry.getColumnIndex("amountgasplatform");
                gasplatform = cursor_fuelindustry.getInt(gasplatformindex);

                int oilrigindex = cursor_fuelindustry.getColumnIndex("amountoilrig");
                oilrig = cursor_fuelindustry.getInt(oilrigindex);

                int oilplatformindex = cursor_fuelindustry.getColumnIndex("amountoilplatform");
                oilplatform = cursor_fuelindustry.getInt(oilplatformindex);
            }
        }
        if(cursor_fuelindustry != null){
            cursor_fuelindustry.close();
        }

        coalmine += m_AMOUNT_coalmine;
        gaswell += m_AMOUNT_gaswell;
        gasplatform += m_AMOUNT_gasplatform;
        oilrig += m_AMOUNT_oilrig;
        oilplatform += m_AMOUNT_oilplatform;

        SQLiteDatabase db_fuelindustry = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_fuelindustry.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountcoalmine", coalmine);
            cv.put("amountgaswell", gaswell);
            cv.put("amountgasplatform", gasplatform);
            cv.put("amountoilrig", oilrig);
            cv.put("amountoilplatform", oilplatform);
            // An existing row is updated through id = 1; otherwise the first row is inserted with
            // defaults plus war counts.
            if(bfuelindustry){
                db_fuelindustry.update("fuelindustry", cv, "id = 1", null);
            } else {
                db_fuelindustry.insert("fuelindustry", null, cv);
            }
            db_fuelindustry.setTransactionSuccessful();
        } finally {
            db_fuelindustry.endTransaction();
        }

        // Glass block with four counts; warefactory and porcfactory come from category 1,
        // glassfactory and porcplant from category 0.
        boolean bglassindustry = false;
        int warefactory = 288;
        int glassfactory = 750;
        int porcplant = 5;
        int porcfactory = 136;
        Cursor cursor_glassindustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("glassindustry", null, null, null, null, null, null);
        if(cursor_glassindustry != null && cursor_glassindustry.getCount() > 0){
            if(cursor_glassindustry.moveToFirst()){
                bglassindustry = true;

                int warefactoryindex = cursor_glassindustry.getColumnIndex("amountwarefactory");
                warefactory = cursor_glassindustry.getInt(warefactoryindex);

                int glassfactoryindex = cursor_glassindustry.getColumnIndex("amountglassfactory");
                glassfactory = cursor_glassindustry.getInt(glassfactoryindex);

                int porcplantindex = cursor_glassindustry.getColumnIndex("amountporcplant");
                porcplant = cursor_glassindustry.getInt(porcplantindex);

                int porcfactoryindex = cursor_glassindustry.getColumnIndex("amountporcfactory");
                porcfactory = cursor_glassindustry.getInt(porcfactoryindex);
            }
        }
        if(cursor_glassindustry != null){
            cursor_glassindustry.close();
        }

        warefactory += m_AMOUNT_warefactory;
        glassfactory += m_AMOUNT_glassfactory;
        porcplant += m_AMOUNT_porcplant;
        porcfactory += m_AMOUNT_porcfactory;

        SQLiteDatabase db_glassindustry = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_glassindustry.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountwarefactory", warefactory);
            cv.put("amountglassfactory", glassfactory);
            cv.put("amountporcplant", porcplant);
            cv.put("amountporcfactory", porcfactory);
            // Same update-or-insert choice, driven by bglassindustry.
            if(bglassindustry){
                db_glassindustry.update("glassindustry", cv, "id = 1", null);
            } else {
                db_glassindustry.insert("glassindustry", null, cv);
            }
            db_glassindustry.setTransactionSuccessful();
        } finally {
            db_glassindustry.endTransaction();
        }

        // Light-industry block with five counts; plantwoolen is the only one bought in category 3,
        // at 202.19179.
        boolean blightindustry = false;
        int plantlinen = 400;
        int cottonplant = 2142;
        int plantwoolen = 11;
        int knitwear = 1600;
        int plantrugs = 77;
        Cursor cursor_lightindustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("lightindustry", null, null, null, null, null, null);
        if(cursor_lightindustry != null && cursor_lightindustry.getCount() > 0){
            if(cursor_lightindustry.moveToFirst()){
                blightindustry = true;

                int plantlinenindex = cursor_lightindustry.getColumnIndex("amountplantlinen");
                plantlinen = cursor_lightindustry.getInt(plantlinenindex);

                int cottonplantindex = cursor_lightindustry.getColumnIndex("amountcottonplant");
                cottonplant = cursor_lightindustry.getInt(cottonplantindex);

                int plantwoolenindex = cursor_lightindustry.getColumnIndex("amountplantwoolen");
                plantwoolen = cursor_lightindustry.getInt(plantwoolenindex);

                int knitwearindex = cursor_lightindustry.getColumnIndex("amountknitwear");
                knitwear = cursor_lightindustry.getInt(knitwearindex);

                int plantrugsindex = cursor_lightindustry.getColumnIndex("amountplantrugs");
                plantrugs = cursor_lightindustry.getInt(plantrugsindex);
            }
        }
        if(cursor_lightindustry != null){
            cursor_lightindustry.close();
        }

        plantlinen += m_AMOUNT_plantlinen;
        cottonplant += m_AMOUNT_cottonplant;
        plantwoolen += m_AMOUNT_plantwoolen;
        knitwear += m_AMOUNT_knitwear;
        plantrugs += m_AMOUNT_plantrugs;

        SQLiteDatabase db_lightindustry = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_lightindustry.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountplantlinen", plantlinen);
            cv.put("amountcottonplant", cottonplant);
            cv.put("amountplantwoolen", plantwoolen);
            cv.put("amountknitwear", knitwear);
            cv.put("amountplantrugs", plantrugs);
            // Same update-or-insert choice, driven by blightindustry.
            if(blightindustry){
                db_lightindustry.update("lightindustry", cv, "id = 1", null);
            } else {
                db_lightindustry.insert("lightindustry", null, cv);
            }
            db_lightindustry.setTransactionSuccessful();
        } finally {
            db_lightindustry.endTransaction();
        }

        // Medical block; equipment and prosthetic come from the dearer categories 3 and 5, the
        // others from 0 and 1.
        boolean bmedicineindustry = false;
        int glass = 6000;
        int prosthetic = 6;
        int medicines = 6;
        int vitamin = 375;
        int equipment = 53;
        // The first row, if present, replaces all five defaults before the war counts are added.
        Cursor cursor_medicalindustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("medicalindustry", null, null, null, null, null, null);
        if(cursor_medicalindustry != null && cursor_medicalindustry.getCount() > 0){
            if(cursor_medicalindustry.moveToFirst()){
                bmedicineindustry = true;

                int glassindex = cursor_medicalindustry.getColumnIndex("amountglass");
                glass = cursor_medicalindustry.getInt(glassindex);

                int prostheticindex = cursor_medicalindustry.getColumnIndex("amountprosthetic");
                prosthetic = cursor_medicalindustry.getInt(prostheticindex);

                int medicinesindex = cursor_medicalindustry.getColumnIndex("amountmedicines");
                medicines = cursor_medicalindustry.getInt(medicinesindex);

                int vitaminindex = cursor_medicalindustry.getColumnIndex("amountvitamin");
                vitamin = cursor_medicalindustry.getInt(vitaminindex);

                int equipmentindex = cursor_medicalindustry.getColumnIndex("amountequipment");
                equipment = cursor_medicalindustry.getInt(equipmentindex);
            }
        }
        if(cursor_medicalindustry != null){
            cursor_medicalindustry.close();
        }

        glass += m_AMOUNT_glass;
        prosthetic += m_AMOUNT_prosthetic;
        medicines += m_AMOUNT_medicines;
        vitamin += m_AMOUNT_vitamin;
        equipment += m_AMOUNT_equipment;

        SQLiteDatabase db_medicineindustry = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_medicineindustry.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountglass", glass);
            cv.put("amountprosthetic", prosthetic);
            cv.put("amountmedicines", medicines);
            cv.put("amountvitamin", vitamin);
            cv.put("amountequipment", equipment);
            // Same update-or-insert choice, driven by bmedicineindustry.
            if(bmedicineindustry){
                db_medicineindustry.update("medicalindustry", cv, "id = 1", null);
            } else {
                db_medicineindustry.insert("medicalindustry", null, cv);
            }
            db_medicineindustry.setTransactionSuccessful();
        } finally {
            db_medicineindustry.endTransaction();
        }

        // Military block with seven counts; pistols and automata are the cheapest purchases of
        // all, so budgets spent in category 0 tend to raise them.
        boolean bmilitaryindustry = false;
        int car = 79;
        int pistols = 7;
        int automata = 116;
        int pzrk = 10;
        int ptur = 66;
        int armvehicles = 10;
        int armored = 40;
        Cursor cursor_militaryindustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("militaryindustry", null, null, null, null, null, null);
        if(cursor_militaryindustry != null && cursor_militaryindustry.getCount() > 0){
            if(cursor_militaryindustry.moveToFirst()){
                bmilitaryindustry = true;

                int carindex = cursor_militaryindustry.getColumnIndex("amountcar");
                car = cursor_militaryindustry.getInt(carindex);

                int pistolsindex = cursor_militaryindustry.getColumnIndex("amountpistols");
                pistols = cursor_militaryindustry.getInt(pistolsindex);

                int automataindex = cursor_militaryindustry.getColumnIndex("amountautomata");
                automata = cursor_militaryindustry.getInt(automataindex);

                int pzrkindex = cursor_militaryindustry.getColumnIndex("amountpzrk");
                pzrk = cursor_militaryindustry.getInt(pzrkindex);

                int pturindex = cursor_militaryindustry.getColumnIndex("amountptur");
                ptur = cursor_militaryindustry.getInt(pturindex);

                int armvehiclesindex = cursor_militaryindustry.getColumnIndex("amountarmvehicles");
                armvehicles = cursor_militaryindustry.getInt(armvehiclesindex);

                int armoredindex = cursor_militaryindustry.getColumnIndex("amountarmored");
                armored = cursor_militaryindustry.getInt(armoredindex);
            }
        }
        if(cursor_militaryindustry != null){
            cursor_militaryindustry.close();
        }

        car += m_AMOUNT_car;
        pistols += m_AMOUNT_pistols;
        automata += m_AMOUNT_automata;
        pzrk += m_AMOUNT_pzrk;
        ptur += m_AMOUNT_ptur;
        armvehicles += m_AMOUNT_armvehicles;
        armored += m_AMOUNT_armored;

        SQLiteDatabase db_militaryindustry = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_militaryindustry.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountcar", car);
            cv.put("amountpistols", pistols);
            cv.put("amountautomata", automata);
            cv.put("amountpzrk", pzrk);
            cv.put("amountptur", ptur);
            cv.put("amountarmvehicles", armvehicles);
            cv.put("amountarmored", armored);
            // Same update-or-insert choice, driven by bmilitaryindustry.
            if(bmilitaryindustry){
                db_militaryindustry.update("militaryindustry", cv, "id = 1", null);
            } else {
                db_militaryindustry.insert("militaryindustry", null, cv);
            }
            db_militaryindustry.setTransactionSuccessful();
        } finally {
            db_militaryindustry.endTransaction();
        }

        // Block for alumplant, mideplant and zincplant, bought in categories 6, 5 and 1
        // respectively.
        boolean bnonferrousmetall = false;
        int alumplant = 46;
        int mideplant = 60;
        int zincplant = 140;
        // Table names are passed exactly as the schema spells them, here nonferrousmetall.
        Cursor cursor_nonferrousmetal = DBHelper.getInstance(m_Context).getWritableDatabase().query("nonferrousmetall", null, null, null, null, null, null);
        if(cursor_nonferrousmetal != null && cursor_nonferrousmetal.getCount() > 0){
            if(cursor_nonferrousmetal.moveToFirst()){
                bnonferrousmetall = true;

                int alumplantindex = cursor_nonferrousmetal.getColumnIndex("amountalumplant");
                alumplant = cursor_nonferrousmetal.getInt(alumplantindex);

                int mideplantindex = cursor_nonferrousmetal.getColumnIndex("amountmideplant");
                mideplant = cursor_nonferrousmetal.getInt(mideplantindex);

                int zincplantindex = cursor_nonferrousmetal.getColumnIndex("amountzincplant");
                zincplant = cursor_nonferrousmetal.getInt(zincplantindex);
            }
        }
        if(cursor_nonferrousmetal != null){
            cursor_nonferrousmetal.close();
        }

        alumplant += m_AMOUNT_alumplant;
        mideplant += m_AMOUNT_mideplant;
        zincplant += m_AMOUNT_zincplant;

        SQLiteDatabase db_nonferrousmetal = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_nonferrousmetal.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountalumplant", alumplant);
            cv.put("amountmideplant", mideplant);
            cv.put("amountzincplant", zincplant);
            // Same update-or-insert choice, driven by bnonferrousmetall.
            if(bnonferrousmetall){
                db_nonferrousmetal.update("nonferrousmetall", cv, "id = 1", null);
            } else {
                db_nonferrousmetal.insert("nonferrousmetall", null, cv);
            }
            db_nonferrousmetal.setTransactionSuccessful();
        } finally {
            db_nonferrousmetal.endTransaction();
        }

        // Last block: five counts, all category 0 except papermill, which is category 1.
        boolean btimderindustry = false;
        int logging = 5250;
        int furnfactory = 2;
        // celluplant starts from 0 when timderindustry has no row.
        int celluplant = 0;
        int cardplant = 129;
        int papermill = 107;
        // The table name is used as the schema spells it, timderindustry.
        Cursor cursor_timderindustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("timderindustry", null, null, null, null, null, null);
        if(cursor_timderindustry != null && cursor_timderindustry.getCount() > 0){
            if(cursor_timderindustry.moveToFirst()){
                btimderindustry = true;

                int loggingindex = cursor_timderindustry.getColumnIndex("amountlogging");
                logging = cursor_timderindustry.getInt(loggingindex);

                int furnfactoryindex = cursor_timderindustry.getColumnIndex("amountfurnfactory");
                furnfactory = cursor_timderindustry.getInt(furnfactoryindex);

                int celluplantindex = cursor_timderindustry.getColumnIndex("amountcelluplant");
                celluplant = cursor_timderindustry.getInt(celluplantindex);

                int cardplantindex = cursor_timderindustry.getColumnIndex("amountcardplant");
                cardplant = cursor_timderindustry.getInt(cardplantindex);

                int papermillindex = cursor_timderindustry.getColumnIndex("amountpapermill");
                papermill = cursor_timderindustry.getInt(papermillindex);
            }
        }
        if(cursor_timderindustry != null){
            cursor_timderindustry.close();
        }

        logging += m_AMOUNT_logging;
        furnfactory += m_AMOUNT_furnfactory;
        celluplant += m_AMOUNT_celluplant;
        cardplant += m_AMOUNT_cardplant;
        papermill += m_AMOUNT_papermill;

        SQLiteDatabase db_timderindustry = DBHelper.getInstance(m_Context).getWritableDatabase();
        db_timderindustry.beginTransaction();
        try{
            ContentValues cv = new ContentValues();
            cv.put("amountlogging", logging);
            cv.put("amountfurnfactory", furnfactory);
            cv.put("amountcelluplant", celluplant);
            cv.put("amountcardplant", cardplant);
            cv.put("amountpapermill", papermill);
            // Same update-or-insert choice. When this transaction ends the background step is
            // over, and onPostExecute runs SetData with the same counters.
            if(btimderindustry){
                db_timderindustry.update("timderindustry", cv, "id = 1", null);
            } else {
                db_timderindustry.insert("timderindustry", null, cv);
            }
            db_timderindustry.setTransactionSuccessful();
        } finally {
            db_timderindustry.endTransaction();
        }
    }
}
