package solbevia.indiasimulatorsecond;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import java.text.DecimalFormat;

// Holds the text views and layout references for the main table, and two background
// tasks: one that fills in the daily expense figures and one that clears the expense
// panel while it loads.
class TableMainLayout {
    /**
     * The format drops all decimals and groups thousands. It is shared by the background tasks,
     * and DecimalFormat is not thread-safe, so it must only be used from the main thread, as in
     * onPostExecute.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

    private Context m_Context;
    private MainActivity m_MainActivity;

    private TextView m_Culture_TV, m_Sport_TV, m_Science_TV, m_Defense_TV, m_Education_TV, m_Health_TV;
    private TextView m_Justice_TV, m_Work_TV, m_SBU_TV, m_MID_TV, m_InternationalOrg_TV, m_Religion_TV;
    private TextView m_ZHKCH_TV, m_SocPol_TV, m_Eco_TV, m_Infra_TV, m_Energy_TV, m_GSCHS_TV;
    private TextView m_Police_TV;

    private TableLayout m_generalconsumed;

    /**
     * The income amounts are held as float. Above about 16.7 million a float can no longer store
     * every whole number, so large totals may be off by a few units once formatted.
     */
    private class GetDochody extends AsyncTask<Void, Void, Void> {
        private float m_Amount_Taxes, m_Amount_Armament, m_Amount_Glass, m_Amount_Electrical;
        private float m_Amount_Ferrous, m_Amount_Nonferrous, m_Amount_Timber, m_Amount_Medical;
        private float m_Amount_Chemical, m_Amount_Fuel, m_Amount_Food, m_Amount_Machinery;
        private float m_Amount_Consumer;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Empties and hides the expense panel before the income figures load, so stale expense
            // rows are not shown during the work.
            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }
    }

    /**
     * Computes the daily cost figures off the main thread, then writes each one into its row on
     * the main thread. Any cost field that is never assigned stays 0 and shows as "-0".
     */
    private class GetRaschody extends AsyncTask<Void, Void, Void> {
        private float m_Cost_Culture, m_Cost_Sport, m_Cost_Science, m_Cost_Energy;
        private float m_Cost_Army, m_Cost_Education, m_Cost_Infrastructure;
        private float m_Cost_SecurityService, m_Cost_Justice, m_Cost_Health, m_Cost_SocPol, m_Cost_Police;
        private float m_Cost_MID, m_Cost_Work, m_Cost_ZHKCH, m_Cost_GSCHS, m_Cost_Ecology, m_Cost_Religion;
        private float m_Cost_InternationalOrg = 0;

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            String sText;
            // Each figure is shown as a negative amount per day. With the "#,###" pattern, a cost
            // of 1234567.8 becomes "-1,234,568" followed by "/" and the day label. The fraction is
            // rounded away and thousands are grouped by the locale.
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

            // Hides the loading indicator before the expense panel is shown again, so the spinner
            // and the filled table never appear together.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // Clears any leftover child before adding the table. A ScrollView may hold only one
            // direct child, so adding a second one throws.
            if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0)
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            // The same TableLayout instance is added each time. If it still has another parent,
            // addView throws, so it must be detached from any previous container first.
            m_MainActivity.m_ScrollRaschody.addView(m_generalconsumed);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }

}
