package solbevia.indiasimulatorsecond;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

class TableMainLayout{

    private Context m_Context;
    private MainActivity m_MainActivity;
    private TableLayout m_nastriytable;
    private ImageView m_Taxes_TV_Mood, m_Police_TV_Mood, m_Energy_TV_Mood, m_Eco_TV_Mood, m_GSCHS_TV_Mood, m_Infra_TV_Mood, m_ZHKCH_TV_Mood, m_Culture_TV_Mood, m_SocPol_TV_Mood, m_Sport_TV_Mood, m_Science_TV_Mood,
            m_Defense_TV_Mood, m_Education_TV_Mood, m_Health_TV_Mood, m_Justice_TV_Mood, m_Work_TV_Mood;
    private ImageView m_SBU_TV_Mood, m_MID_TV_Mood, m_InternationalOrg_TV_Mood, m_Religion_TV_Mood;

    // Sets each category's smiley image from its cost, then shows the table in the scroll view.
    private class GetMood extends AsyncTask<Void, Void, Void>{

        private int m_Cost_Taxes, m_Cost_Police, m_Cost_Energy, m_Cost_Ecology, m_Cost_GSCHS, m_Cost_Infrastructure, m_Cost_ZHKCH, m_Cost_Culture, m_Cost_SocPol, m_Cost_Sport,
                m_Cost_Science, m_Cost_Army, m_Cost_Education, m_Cost_Health, m_Cost_Justice, m_Cost_Work;
        private int m_Cost_SecurityService, m_Cost_MID, m_Cost_InternationalOrg, m_Cost_Religion;

        @Override
        protected void onPostExecute(Void x) {
            super.onPostExecute(x);

            // This category builds the name from the raw cost, while every other category passes
            // its cost through converter first. A change to one path does not carry over to the
            // other.
            String mMood = "smile" + m_Cost_Taxes;
            // getIdentifier returns 0 when no mipmap named "smile" plus the value exists, so a
            // cost with no matching image leaves this view without a picture instead of throwing.
            int imageResource = m_Context.getResources().getIdentifier(mMood, "mipmap", m_Context.getPackageName());
            m_Taxes_TV_Mood.setImageResource(imageResource);

            // Each block below follows the same three steps: build the name, look it up, set the
            // image. Field and view pairs go by position, so the Army cost feeds the Defense view
            // and the SecurityService cost feeds the SBU view.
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

            // The delay bar is hidden before the table is shown, so the two never appear together.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // The container is emptied first so that it ends up with only the table as its child.
            // If the table already has a parent, addView throws. Running this twice is only safe
            // when the table's current parent is this same container, which removeAllViews
            // detaches.
            if(m_MainActivity.m_ScrollRaschody.getChildCount() > 0) m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.addView(m_nastriytable);
            // The container becomes visible last, after the table is in place, so it never shows
            // empty or stale content.
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }
}
