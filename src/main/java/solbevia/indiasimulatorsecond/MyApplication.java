package solbevia.indiasimulatorsecond;

import android.app.Application;

/**
 * The application class. It holds the per-day divisors that the ministry cost formulas in
 * TableMainLayout, PopularityDrop and PopulationRegulation divide their yearly sums by.
 */
public class MyApplication extends Application {
    /**
     * Ints, so a yearly sum of 6,000,000 divided by CostForDay gives 2000 per day.
     */
    public static final int CostForDay = 3000;
    public static final int CostForBaby = 30000;
    public static final int CostForPensiyaMROT = 30000;
    public static final int CostForSocPolPensiya = 30000;
    public static final int CostWorkForDlitelnostPosobiya = 3000000;
    public static final int CostWorkForProdolzhytelnost = 300000;
}
