package solbevia.indiasimulatorsecond;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

class TableMainLayout {

	private Context m_Context;

	//Получение настроений населения
	private class GetMood extends AsyncTask<Void, Void, Void>
	{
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
		 * Runs off the main thread and reads one row from each rating table to turn it into a mood
		 * score per area. Each block opens its own cursor, falls back to built-in defaults when
		 * the table is empty, closes the cursor, then derives one m_Cost_ field. Results are kept
		 * only in the fields; the method always returns null.
		 */
		@Override
		protected Void doInBackground(Void... params) 
		{
			{
				//Определение текущего отношения населения к налоговой политике
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);
				// These defaults apply only when the table has no row. If any column is read, all
				// 19 are overwritten from the first row only.
				int pribyl_factory = 30, pribyl_people = 25, dobavlaya_stoimost = 25, excise = 40, first_registration = 15, eco_tax = 20, transneft = 35, transgas = 35, dobycha_nefti_gas = 40, polz_nedr = 40, zemlya_nalog = 30, radiochastotnyi = 25, spec_voda = 25, les = 30, selo_nalog = 20, vinograd = 15, poshlina = 35, nadbavka_energy = 35, nadbavka_gas = 40;
				if(cursor != null && cursor.getCount() > 0)
				{
					// Only the first row is used; any further rows in the table are ignored.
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
				// The cursor is closed in every case, including when the table was empty, before
				// the next block opens its own.
				if (cursor!=null) cursor.close();

				// The sum of 19 tax rates is multiplied by 5 as an int and then divided by 950f,
				// which is 19 × 50. The score is therefore the mean rate divided by 10. With the
				// defaults the sum is 560, so 2800 / 950 ≈ 2.95, which rounds to 3. Higher rates
				// give a higher value here.
				m_Cost_Taxes = Math.round(5*(pribyl_factory + pribyl_people + dobavlaya_stoimost + excise + first_registration + eco_tax + transneft + transgas + dobycha_nefti_gas + polz_nedr + zemlya_nalog + radiochastotnyi + spec_voda + les + selo_nalog + vinograd + poshlina + nadbavka_energy + nadbavka_gas)/950f);
			}

			{
				//Определение текущего отношения населения к полиции
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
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

				// The (int) cast binds to the parenthesised sum before the multiplication by 5, so
				// fractions are dropped first. With the defaults the sum is 16.5, which becomes
				// 16; 5 × 16 / 40f gives 2.0, so the score is 2. Because 40 is 8 fields × 5, the
				// result is the truncated sum divided by the field count, which is the mean per
				// field.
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

				// The defaults sum to 14, and 5 × 14 / 35f gives 2.0. The divisor 35 is 7 fields ×
				// 5, so the score is the mean per field.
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

				// The defaults sum to 16.5, which truncates to 16. Then 5 × 16 / 45f ≈ 1.78, which
				// rounds to 2.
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

				// The defaults sum to 11.5, which truncates to 11. Then 5 × 11 / 35f ≈ 1.57, which
				// rounds to 2.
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

				// The defaults sum to 10.5, which truncates to 10. Then 5 × 10 / 35f ≈ 1.43, which
				// rounds to 1.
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

				// The defaults sum to 8.5, which truncates to 8. Then 5 × 8 / 30f ≈ 1.33, which
				// rounds to 1. The divisor is 6 fields × 5.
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

				// The defaults sum to 14.5, which truncates to 14. Then 5 × 14 / 35f gives 2.0.
				m_Cost_Culture = Math.round(5*(int)(theatre + cinema + tvorsouz + library + museum + smi + izdaniye)/35f);
			}

			{
				//Определение текущего отношения населения к социальной политики
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
				double firstbaby = 5000, secondbaby = 5000, thirdbaby = 5000, mrot = 1000, minpensiya = 900, ageman = 60, agewoman = 60;
				// Unlike the other blocks there is no getCount check. On an empty table
				// moveToFirst returns false, so the defaults are kept.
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

				secondbaby /= 5000;

				thirdbaby /= 5000;

				mrot /= 1000;

				minpensiya /= 900;

				// Each money ratio is capped at .72, and each retirement age below 60 adds a flat
				// .72. Seven terms therefore give at most 5.04, which rounds to 5. With the
				// defaults every ratio is 1, which caps to .72, and both ages are exactly 60,
				// which adds nothing. That gives 5 × .72 = 3.6, rounding to 4. The ratios have no
				// lower cap.
				m_Cost_SocPol = Math.round((float)((firstbaby>.72 ? .72 : firstbaby) + (secondbaby>.72 ? .72 : secondbaby) + (thirdbaby>.72 ? .72 : thirdbaby) + (mrot>.72 ? .72 : mrot) + (minpensiya>.72 ? .72 : minpensiya) + (ageman<60 ? .72 : 0) + (agewoman<60 ? .72 : 0)));
				// This logs the social policy score at error level on every run.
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

				// With the defaults the twenty fields sum to 40.5, which truncates to 40. Then 5 ×
				// 40 / 100f gives 2.0, so the score is 2.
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

				// With the defaults, twelve fields of 2.5 sum to 30. Then 5 × 30 / 60f gives 2.5,
				// which rounds to 3, because Math.round rounds halves up.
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

				// The defaults sum to 20, and 5 × 20 / 45f ≈ 2.22, which rounds to 2.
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

				// The defaults sum to 9.5, which truncates to 9. Then 5 × 9 / 35f ≈ 1.29, which
				// rounds to 1.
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

				// The defaults sum to 9, and 5 × 9 / 40f ≈ 1.13, which rounds to 1.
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

				// The defaults sum to 12, and 5 × 12 / 40f gives 1.5, which rounds up to 2.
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

				// The defaults sum to 9.5, which truncates to 9. Then 5 × 9 / 30f gives 1.5, which
				// rounds up to 2.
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

				// The defaults sum to 15.5, which truncates to 15. Then 5 × 15 / 40f ≈ 1.88, which
				// rounds to 2.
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

				// The defaults sum to 14, and 5 × 14 / 30f ≈ 2.33, which rounds to 2.
				m_Cost_MID = Math.round(5*(int)(foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul)/30f);
			}

			{
				//Определение текущего отношения населения к международным организациям
				Cursor cursor = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);
				// These are 0/1 membership flags read as ints. The defaults mark four
				// organisations as joined.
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

				// Each membership flag contributes half a point, and the float sum is rounded to
				// an int. With the defaults, four flags are 1, so the result is 2.0, which gives
				// 2. If all ten flags are 1 the result is 5.
				m_Cost_InternationalOrg = Math.round((float)nato/2 + (float)odkb/2 + (float)obse/2 + (float)wto/2 + (float)shos/2 + (float)oon/2 + (float)gigantseven/2 + (float)sng/2 + (float)europeunited/2 + (float)soveteurope/2);
			}

			{
				//Определение текущего отношения населения к религиям
				Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);
				int number_christianity = 0, number_islam = 0, number_hinduism = 0, number_buddhism = 0, number_sikhism = 0, number_judaism = 0, number_bahaism = 0, number_atheism = 0;
				// Only null is checked here. An empty table makes moveToFirst return false, and
				// all counts then stay 0, so the score is 0.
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

				// The division by 1000 is integer division, so the sum is floored to whole
				// thousands before Math.round sees it. For example, 2999 gives 2.
				m_Cost_Religion = Math.round((number_christianity + number_islam + number_hinduism + number_buddhism + number_sikhism + number_judaism + number_bahaism + number_atheism)/1000);
				// The score is capped at 5 from above only. There is no lower bound, so negative
				// counts would pass through unchanged.
				if (m_Cost_Religion>5) m_Cost_Religion=5;
			}

			return null;
		}
	}
}
