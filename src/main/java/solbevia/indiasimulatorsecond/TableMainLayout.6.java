package solbevia.indiasimulatorsecond;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import java.text.DecimalFormat;

class TableMainLayout {
	private Context m_Context;

	private TextView m_Taxes_TV;
	private TextView m_Electrical_TV;
	private TextView m_Fuel_TV;
	private TextView m_Ferrous_TV;
	private TextView m_Nonferrous_TV;
	private TextView m_Chemical_TV;
	private TextView m_Machinery_TV;
	private TextView m_Timber_TV;
	private TextView m_Glass_TV;
	private TextView m_Food_TV;
	private TextView m_Consumer_TV;
	private TextView m_Armament_TV;
	private TextView m_Medical_TV;

	private TableLayout m_dochodtable;

	private DecimalFormat dfPopulation = new DecimalFormat("#,###");

	private MainActivity m_MainActivity;

	/**
	 * Background task whose onPostExecute runs on the UI thread, so the TextViews and the scroll
	 * container may be touched there; the amounts must be filled before it runs, or each row shows
	 * 0.
	 */
	private class GetDochody extends AsyncTask<Void, Void, Void> {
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

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			StringBuilder sb = new StringBuilder();
			// DecimalFormat "#,###" groups thousands and drops the fraction, rounding half-even:
			// 12345.6f shows as "12,346" and 0.4f as "0".
			String s = dfPopulation.format(m_Amount_Taxes);
			sb.append(s);
			sb.append("/");
			// Every row gets the same "amount/unit" shape, with the day3 resource text as the
			// unit.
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


			// The delay bar is hidden only after all rows are filled, so the table never appears
			// half-populated.
			m_MainActivity.m_BarDelay.setVisibility(View.GONE);
			// A View can have only one parent; clearing the container first avoids stacking a
			// second table when the task runs again.
			if(m_MainActivity.m_ScrollRaschody.getChildCount() > 0){
				m_MainActivity.m_ScrollRaschody.removeAllViews();
			}
			// If m_dochodtable is still attached to another parent, addView throws
			// IllegalStateException.
			m_MainActivity.m_ScrollRaschody.addView(m_dochodtable);
			m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Cost fields are ints, unlike the float amounts in GetDochody, so any fractional cost is lost
	 * before display.
	 */
	private class GetMood extends AsyncTask<Void, Void, Void> {
		private int m_Cost_GSCHS;
		private int m_Cost_ZHKCH;
		private int m_Cost_Work;
		private int m_Cost_Energy;
		private int m_Cost_SecurityService;
		private int m_Cost_Police;
		private int m_Cost_Justice;
		private int m_Cost_MID;
		private int m_Cost_Culture;
		private int m_Cost_Science;
		private int m_Cost_InternationalOrg;
		private int m_Cost_SocPol;
		private int m_Cost_Ecology;
		private int m_Cost_Health;
		private int m_Cost_Sport;
		private int m_Cost_Religion;
		private int m_Cost_Education;
		private int m_Cost_Army;
		private int m_Cost_Taxes;
		private int m_Cost_Infrastructure;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Unlike GetDochody, this clears unconditionally, since removeAllViews on an empty
			// container has no effect.
			m_MainActivity.m_ScrollRaschody.removeAllViews();
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}


	}
}
