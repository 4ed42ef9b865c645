/*
 * Shows emergency phone numbers for police, medical, fire and the embassy for one country, all
 * read from a single PaysEmergency object, in a grid of categories. onCreate binds the views,
 * wires the listeners and fills the grid from that object. Tapping a category swaps the grid for a
 * scrolling detail panel, and tapping the location bar swaps it for a search field with country
 * autocompletion; confirming a search updates the object and refills the grid. The zoomActive flag
 * records whether a panel covers the grid, so back returns to the grid instead of closing. Tapping
 * a number in the detail panel copies it and opens the dialer.
 */
package blf.com.emergency;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    /**
     * The telephone_* views are the numbers on the main grid; the *_zoom views belong to the
     * detail panel, which is reused for every category and refilled on each tap.
     */
    private TextView pays, telephone_police, telephone_secours, telephone_pompiers, telephone_ambassade, telephone_zoom, telephone2_zoom, titre_zoom, description_zoom;
    private LinearLayout categorie_police, categorie_medical, categorie_pompier, categorie_ambassade, layout_recherche;
    private RelativeLayout barreLocalisation, layout_telephone2;
    private TableLayout layout_categories;
    private ImageView icone_titre_zoom, icone_localisation;
    private ScrollView encart_zoom;
    /**
     * True while either the detail panel or the search field hides the category grid;
     * onBackPressed reads it to choose between going back to the grid and finishing the activity.
     */
    private Boolean zoomActive = false;
    private Button okRecherche;
    private AutoCompleteTextView champsRecherche;
    /**
     * Suggestions for the search field only; the field still accepts any typed text, so a name
     * that is not in this array can reach miseAJourPays.
     */
    private String[] listePaysRecherche={"ALAND","ALBANIE","ALGERIE","SAMOA AMERICAINES","ANDORRE","ANGOLA",
            "ANGUILLA","ANTARCTIQUE","ANTIGUA ET BARBUDA","ARGENTINE","ARMENIE","ARUBA","AUSTRALIE","AUTRICHE",
            "AZERBAIDJAN","BAHAMAS","BAHREIN","BANGLADESH","BARBADE","BIELORUSSIE","BELGIQUE","BELIZE","BENIN",
            "BERMUDES","BHOUTAN","BOLIVIE","PAYS BAS CARIBEENS","BOSNIE HERZEGOVINE","BOTSWANA","ILE BOUVET",
            "BRESIL","TERRITOIRE BRINTANNIQUE","BRUNEI","BULGARIE","BURKINA FASO","BURUNDI","CAMBODGE","CAMEROUN",
            "CANADA", "CAP VERT","ILES CAIMANS","REPUBLIQUE CENTRAFRICAINE","TCHAD","CHILI","CHINE",
            "ILE CHRISTMAS","ILES COCO","COLOMBIE","COMORES","CONGO","REP DEM DU CONGO","ILES COOK","COSTA RICA","COTE D'IVOIRE","CROATIE",
            "CUBA","CURACAO","CHYPRE","REPUBLIQUE TCHEQUE","DANEMARK","DJIBOUTI","DOMINIQUE","REPUBLIQUE DOMINICAINE","EQUATEUR","EGYPTE","SALVADOR",
            "GUINEE EQUATORIALE","ERYTHREE","ESTONIE","ETHIOPIE","ILES MALOUINES","ILES FEROE","FIDJI","FINLANDE","FRANCE","GUYANE","POLYNESIE FRANCAISE",
            "TERRES AUSTRALES","GABON","GAMBIE","GEORGIE","ALLEMAGNE","GHANA","GIBRALTAR","GRECE","GROENLAND","GRENADE","GUADELOUPE","GUAM","GUATEMALA",
            "GUERNESEY","GUINEE","GUINEE-BISSAU","GUYANA","HAITI","ILES HEARD","VATICAN","HONDURAS","HONG KONG","HONGRIE","ISLANDE","INDE",
            "INDONESIE","IRAN","IRAQ","IRLANDE","ILE DE MAN","ISRAEL","ITALIE","JAMAIQUE","JAPON","JERSEY","JORDANIE","KAZAKHSTAN","KENYA","KIRIBATI",
            "COREE DU NORD","COREE DU SUD","KOWEIT","KYRGYZSTAN","LAOS","LETTONIE","LIBAN","LESOTHO","LIBERIA","LIBYE","LIECHTENSTEIN","LITUANIE","LUXEMBOURG",
            "MACAO","MACEDOINE","MADAGASCAR","MALAWI","MALAISIE","MALDIVES","MALI","MALTE","ILES MARSHALL","MARTINIQUE","MAURITANIE","MAURICE","MAYOTTE",
            "MEXIQUE","MICRONESIE","MOLDAVIE","MONACO","MONGOLIE","MONTENEGRO","MONTSERRAT","MAROC","MOZAMBIQUE","BIRMANIE","NAMIBIE","NAURU","NEPAL",
            "PAYS BAS","NOUVELLE CALEDONIE","NOUVELLE ZELANDE","NICARAGUA","NIGER","NIGERIA","NIUE","ILE NORFOLK","ILES MARIANNES","NORVEGE","OMAN","PAKISTAN",
            "PALAOS","PALESTINE","PANAMA","PAPOUASIE N. GUINEE","PARAGUAY","PEROU","PHILIPPINES","ILES PITCAIRN","POLOGNE","PORTUGAL","PUERTO RICO","QATAR",
            "REUNION","ROUMANIE","RUSSIE","RWANDA","SAINT BARTHELEMY","SAINTE HELENE","SAINT CHRISTOPHE","SAINTE LUCIE","SAINT MARTIN","SAINT PIERRE AND MIQUELON",
            "SAINT VINCENT","SAMOA","SAINT MARIN","SAO TOME","ARABIE SAOUDITE","SENEGAL","SERBIE","SEYCHELLES","SIERRA LEONE","SINGAPOUR","SAINT MARTIN (PB)",
            "SLOVAQUIE","SLOVENIE","SALOMON","SOMALIE","AFRIQUE DU SUD","GEORGIE DU SUD","SOUDAN DU SUD","ESPAGNE","SRI LANKA","SOUDAN","SURINAME","SVALBARD ET JAN MAYEN",
            "SWAZILAND","SUEDE","SUISSE","SYRIE","TAIWAN","TAJIKISTAN","TANZANIE","THAILANDE","TIMOR ORIENTAL","TOGO","TOKELAU","TONGA","TRINITE ET TOBAGO",
            "TUNISIE","TURQUIE","TURKMENISTAN","ILES TURKS","TUVALU","OUGANDA","UKRAINE","EMIRATS ARABES UNIS","ROYAUME UNI","ETATS UNIS",
            "ILES MINEURES","URUGUAY","OUZBEKISTAN","VANUATU","VENEZUELA","VIET NAM","ILES VIERGES (BRIT)","ILES VIERGES (US)","WALLIS ET FUTUNA","SAHARA OCCIDENTAL",
            "YEMEN","ZAMBIE","ZIMBABWE"};

    /**
     * One instance is shared by every listener, and its getters are read again each time a screen
     * is filled, so after miseAJourPays both the grid and later zooms show the new country.
     */
    PaysEmergency localisation = new PaysEmergency();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before affichagePaysEtNumeros so that the getters it reads are called after this
        // step.
        localisation.getUserCountry(this);
        // The order matters: initialisation must assign the view fields before the listener setup
        // and the display code use them, or those calls would dereference null fields.
        initialisation();
        initialisationListener();
        affichagePaysEtNumeros();
    }

    private void initialisationListener() {
        categorie_police.setOnClickListener(categorieListener);
        categorie_medical.setOnClickListener(categorieListener);
        categorie_pompier.setOnClickListener(categorieListener);
        categorie_ambassade.setOnClickListener(categorieListener);
        barreLocalisation.setOnClickListener(rechercheListener);
        okRecherche.setOnClickListener(okrechercheListener);
        telephone_zoom.setOnClickListener(pressePapierListener);
        telephone2_zoom.setOnClickListener(pressePapierListener);
    }

    private void affichagePaysEtNumeros() {
        layout_categories.setVisibility(View.VISIBLE);
        encart_zoom.setVisibility(View.GONE);
        layout_recherche.setVisibility(View.GONE);
        pays.setText(localisation.getNomPays());
        telephone_police.setText(localisation.getNumeroPolice());
        telephone_secours.setText(localisation.getNumeroUrgence());
        telephone_pompiers.setText(localisation.getNumeroPompiers());
        // "".equals is used instead of calling equals on the getter's result, so a null number
        // falls to the else branch rather than throwing.
        if("".equals(localisation.getNumeroAmbassade())){//Pour gerer le cas ou la France n'a pas d ambassade dans le pays ciblee.
            telephone_ambassade.setText(localisation.getNumeroAmbassadeUrgence());
        } else {
            telephone_ambassade.setText(localisation.getNumeroAmbassade());
        }
    }

    /**
     * Registered on the four category layouts only, so the switch covers every view that can reach
     * it.
     */
    public View.OnClickListener categorieListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            layout_categories.setVisibility(View.GONE);
            encart_zoom.setVisibility(View.VISIBLE);
            // The second number row is hidden by default and shown again only in the embassy case,
            // which is the one category with two numbers.
            layout_telephone2.setVisibility(View.GONE);
            // Set before the switch so that back closes the panel whichever category was tapped.
            zoomActive = true;
            encart_zoom.fullScroll(View.FOCUS_UP); //Scroller le zoom en haut.

            switch (v.getId()) {
                case R.id.categorie_police:
                    icone_titre_zoom.setBackgroundResource(R.drawable.icone_police);
                    titre_zoom.setText(R.string.categorie_police);
                    telephone_zoom.setText(localisation.getNumeroPolice());
                    description_zoom.setText(localisation.getNumeroPoliceDescription());
                break;

                case R.id.categorie_medical:
                    icone_titre_zoom.setBackgroundResource(R.drawable.icone_urgences);
                    titre_zoom.setText(R.string.categorie_medical);
                    telephone_zoom.setText(localisation.getNumeroUrgence());
                    description_zoom.setText(localisation.getNumeroUrgenceDescription());
                break;

                case R.id.categorie_pompiers:
                    icone_titre_zoom.setBackgroundResource(R.drawable.icone_pompiers);
                    titre_zoom.setText(R.string.categorie_pompier);
                    telephone_zoom.setText(localisation.getNumeroPompiers());
                    description_zoom.setText(localisation.getNumeroPompiersDescription());
                break;

                case R.id.categorie_ambassade:
                    icone_titre_zoom.setBackgroundResource(R.drawable.icone_ambassade);
                    titre_zoom.setText(R.string.categorie_ambassade);
                    // This size and the two below persist after the zoom closes until
                    // onBackPressed or a confirmed search restores 50, 50 and 40.
                    titre_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    // Unlike the main grid, the zoom shows the embassy number as it is, even when
                    // it is empty, and puts the emergency embassy number on the second line.
                    telephone_zoom.setText(localisation.getNumeroAmbassade());
                    telephone_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    telephone2_zoom.setText(localisation.getNumeroAmbassadeUrgence());
                    telephone2_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    layout_telephone2.setVisibility(View.VISIBLE);
                    description_zoom.setText(localisation.getAmbassade_description());
                break;
            }
        }
    };

    /**
     * zoomActive is set even though the detail panel stays hidden, so back from the search field
     * returns to the grid instead of closing the app.
     */
    private View.OnClickListener rechercheListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            layout_categories.setVisibility(View.GONE);
            encart_zoom.setVisibility(View.GONE);
            layout_recherche.setVisibility(View.VISIBLE);
            zoomActive = true;
        }
    };

    private View.OnClickListener okrechercheListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This repeats the reset done by onBackPressed, because a confirmed search also leaves
            // any earlier embassy zoom with its smaller text sizes.
            layout_categories.setVisibility(View.VISIBLE);
            encart_zoom.setVisibility(View.GONE);
            layout_recherche.setVisibility(View.GONE);
            zoomActive = false;
            telephone_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
            telephone2_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
            titre_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);

            //Recuperation du pays entre dans le champs de saisie.
            String nomNouveauPays = champsRecherche.getText().toString();
            // The text goes through exactly as typed, whether it was picked from the suggestions
            // or not; what happens for an unknown name depends on miseAJourPays.
            localisation.miseAJourPays(nomNouveauPays); //maj de l'objet PaysEmergency
            // Refills the grid from the updated object; the zoom views are not refilled here but
            // on the next category tap.
            affichagePaysEtNumeros();
        }
    };

    /**
     * Attached only to the two zoom numbers, so any view other than telephone_zoom is the second,
     * emergency embassy number.
     */
    private View.OnClickListener pressePapierListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so it needs no call permission.
            Intent phone = new Intent(Intent.ACTION_DIAL);
            String numeroTel;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            if (v.getId() == R.id.telephone_zoom) {
                ClipData clip = ClipData.newPlainText("phone number", telephone_zoom.getText());
                clipboard.setPrimaryClip(clip);
                // For example, a displayed "112" becomes "tel:112", which Uri.parse turns into a
                // tel: URI for the dialer.
                numeroTel = "tel:"+telephone_zoom.getText();
            } else {
                ClipData clip = ClipData.newPlainText("phone number urgence", telephone2_zoom.getText());
                clipboard.setPrimaryClip(clip);
                numeroTel = "tel:"+telephone2_zoom.getText();
            }
            // The toast and the copy happen before the dialer is launched, so they still take
            // effect when no dialer exists.
            Toast.makeText(getApplicationContext(), "Numéro copié dans le presse-papier", Toast.LENGTH_LONG).show();
            phone.setData(Uri.parse(numeroTel));
            try {
                startActivity(phone);
            } catch (ActivityNotFoundException e) {
                // No dialer on this device, such as a tablet: only the copied number remains.
            }
        }
    };

    private void initialisation() {
        pays = findViewById(R.id.tv_pays);
        telephone_police = findViewById(R.id.telephone_police);
        telephone_secours = findViewById(R.id.telephone_medical);
        telephone_pompiers = findViewById(R.id.telephone_pompiers);
        telephone_ambassade = findViewById(R.id.telephone_ambassade);

        categorie_police = findViewById(R.id.categorie_police);
        categorie_medical = findViewById(R.id.categorie_medical);
        categorie_pompier = findViewById(R.id.categorie_pompiers);
        categorie_ambassade = findViewById(R.id.categorie_ambassade);

        layout_categories = findViewById(R.id.tablelayout_categories);

        icone_titre_zoom = findViewById(R.id.icone_titre_zoom);
        titre_zoom = findViewById(R.id.titre_zoom);
        telephone_zoom = findViewById(R.id.telephone_zoom);
        telephone2_zoom = findViewById(R.id.telephone2_zoom);
        description_zoom = findViewById(R.id.precision_zoom);

        layout_recherche = findViewById(R.id.layout_recherche);
        okRecherche = findViewById(R.id.boutton_okrecherche);
        layout_telephone2 = findViewById(R.id.layout_telephone2);

        barreLocalisation = findViewById(R.id.barre_localisation);
        encart_zoom = findViewById(R.id.scrollView_zoom);

        //autocomplete des noms de pays.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, listePaysRecherche);
        champsRecherche = findViewById(R.id.champsRecherche);
        champsRecherche.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a back key held long enough to repeat once is handled here, as a single back press;
        // a normal press with repeat count 0 goes to the superclass.
        if (Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.ECLAIR
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 1) {

            // The key-up of this held key is still tracked and would press back a second time.
            getWindow().getDecorView().getKeyDispatcherState().reset(this);
            onBackPressed();
            // Returning true consumes the event so the superclass does not handle the same key
            // again.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // This branch covers both the detail panel and the search field, since both set
        // zoomActive.
        if (zoomActive) {
            layout_categories.setVisibility(View.VISIBLE);
            encart_zoom.setVisibility(View.GONE);
            layout_recherche.setVisibility(View.GONE);
            zoomActive = false;
        }
        else {
            // The return skips the text size reset below, which only applies when a panel was
            // open.
            finish();
            return;
        }

        // retirer le focus sur le champs de recherche
        telephone_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        telephone2_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        titre_zoom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        // The view is made focusable first because requestFocus does nothing on a view that cannot
        // take focus.
        pays.setFocusable(true);
        pays.requestFocus();
    }


}
