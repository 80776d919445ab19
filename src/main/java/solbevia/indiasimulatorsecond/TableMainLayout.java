package solbevia.indiasimulatorsecond;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

// Holds the view fields for the main table screen and the constructor that stores the context,
// activity and population value, then sets up the layouts.
class TableMainLayout {
private Context m_Context;
private MainActivity m_MainActivity;

private TextView m_Machinery_TV;
private TextView m_Chemical_TV;
private TextView m_Energy_TV;
/**
 * Each Mood image pairs with the text view declared just above it; the fields up to m_Fuel_TV and
 * the next block of goods have no mood image, only m_Energy_TV and m_Work_TV do.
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
 * Kept as BigDecimal so large population values are not rounded the way a double would round them
 * before formatting.
 */
private BigDecimal m_POPULATION;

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

private TableLayout m_nastriytable;
private TableLayout m_dochodtable;
private TableLayout m_generalconsumed;


/**
 * Groups the integer part in threes and drops the fraction, so a population of 1234567.8 shows as
 * "1,234,568" under the default half-even rounding.
 */
private DecimalFormat dfPopulation = new DecimalFormat("#,###");

/**
 * The context, activity and population are stored before getLayouts() runs, so anything that
 * method reads from these fields is already set.
 */
TableMainLayout(Context context, MainActivity mainActivity, BigDecimal population) {
    m_Context = context;
    m_MainActivity = mainActivity;
    m_POPULATION = population;

        getLayouts();

    }

}
