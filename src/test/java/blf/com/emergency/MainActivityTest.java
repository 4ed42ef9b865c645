/*
 * Robolectric tests that drive MainActivity through faked SIM and network country codes, clicks
 * and back presses, then check which panels are visible, which emergency numbers appear, and what
 * copying, dialling and closing do. Each test must call start first, because it builds the
 * activity and stores it in the activity field; view, text, search and sp all read through that
 * field. Calling start again replaces the activity with a fresh one.
 */
package blf.com.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /** Starts the app on a phone whose SIM and network report these country codes. */
    private void start(String sim, String network, int phoneType) {
        // buildActivity creates the activity without running its lifecycle, so the telephony
        // shadow can be set before setup() runs create, start and resume. The country shown at
        // start depends on these values, so setting them after setup would be too late.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // controller.get() returns the not-yet-created instance, and the shadow set here is the
        // TelephonyManager that the activity will query.
        ShadowTelephonyManager telephony = shadowOf(controller.get().getSystemService(TelephonyManager.class));
        telephony.setSimCountryIso(sim);
        telephony.setNetworkCountryIso(network);
        telephony.setPhoneType(phoneType);
        activity = controller.setup().get();
    }

    /**
     * An empty network code with a GSM phone leaves the SIM code as the only usable source.
     */
    private void start(String sim) {
        start(sim, "", TelephonyManager.PHONE_TYPE_GSM);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The location bar has to be clicked first so that the search panel is open before the name is
     * typed and OK is pressed.
     */
    private void search(String nom) {
        view(R.id.barre_localisation).performClick();
        ((AutoCompleteTextView) view(R.id.champsRecherche)).setText(nom);
        view(R.id.boutton_okrecherche).performClick();
    }

    /**
     * getTextSize returns pixels, so expected sp sizes go through the same display metrics before
     * they are compared with a 0.01 tolerance.
     */
    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void startShowsTheSimCountryOnTheGrid() {
        start("ar");
        // Right after start only the category grid is shown; the zoom and search panels are
        // hidden.
        assertEquals(View.VISIBLE, view(R.id.tablelayout_categories).getVisibility());
        assertEquals(View.GONE, view(R.id.scrollView_zoom).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_recherche).getVisibility());
        assertEquals("ARGENTINE", text(R.id.tv_pays));
        assertEquals("911", text(R.id.telephone_police));
        assertEquals("107", text(R.id.telephone_medical));
        assertEquals("100", text(R.id.telephone_pompiers));
        assertEquals("(54 11) 4515 6900", text(R.id.telephone_ambassade));
    }

    @Test
    public void categoryOpensItsZoom() {
        start("ar");
        // Each row holds the clicked view id, the expected icon drawable, the title, the main
        // number and the detail text; an empty detail string means the category has none.
        Object[][] categories = {
                {R.id.categorie_police, R.drawable.icone_police, "Police", "911", "OU COMMISSARIAT DU TOURISTE A BUENOS AIRES : 0800-999-5000"},
                {R.id.categorie_medical, R.drawable.icone_urgences, "Urgences médicales", "107", ""},
                {R.id.categorie_pompiers, R.drawable.icone_pompiers, "Pompiers", "100", ""},
                {R.id.categorie_ambassade, R.drawable.icone_ambassade, "Ambassade de France", "(54 11) 4515 6900",
                        "Le numéro d'urgence est joignable en permanence en dehors des heures d'ouverture du standard. A n'utiliser qu'en cas d'urgence grave (arrestation, hospitalisation, disparition, décès...)"},
        };
        for (Object[] categorie : categories) {
            view((int) categorie[0]).performClick();
            assertEquals(View.GONE, view(R.id.tablelayout_categories).getVisibility());
            assertEquals(View.VISIBLE, view(R.id.scrollView_zoom).getVisibility());
            // getCreatedFromResId identifies the background drawable by the resource it was
            // inflated from.
            assertEquals((int) categorie[1], shadowOf(((ImageView) view(R.id.icone_titre_zoom)).getBackground()).getCreatedFromResId());
            assertEquals(categorie[2], text(R.id.titre_zoom));
            assertEquals(categorie[3], text(R.id.telephone_zoom));
            assertEquals(categorie[4], text(R.id.precision_zoom));
            // Only the embassy zoom shows the second phone row.
            assertEquals(categorie[0].equals(R.id.categorie_ambassade) ? View.VISIBLE : View.GONE,
                    view(R.id.layout_telephone2).getVisibility());
        }
        // The embassy was the last category clicked in the loop, so the second number belongs to
        // it, and the zoom text sizes checked below are the ones in effect while the zoom is open.
        assertEquals("(011) 15 44 70 32 02", text(R.id.telephone2_zoom));
        assertEquals(sp(17), ((TextView) view(R.id.telephone_zoom)).getTextSize(), 0.01);
        assertEquals(sp(17), ((TextView) view(R.id.telephone2_zoom)).getTextSize(), 0.01);
        assertEquals(sp(30), ((TextView) view(R.id.titre_zoom)).getTextSize(), 0.01);
    }

    @Test
    public void searchShowsTheChosenCountry() {
        start("ar");
        view(R.id.barre_localisation).performClick();
        assertEquals(View.GONE, view(R.id.tablelayout_categories).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.layout_recherche).getVisibility());
        AutoCompleteTextView champ = (AutoCompleteTextView) view(R.id.champsRecherche);
        assertEquals("ALAND", champ.getAdapter().getItem(0));
        // The suggestion adapter holds 248 names, and the first of them is ALAND.
        assertEquals(248, champ.getAdapter().getCount());

        // Choosing a country closes the search panel, shows the grid again and fills in that
        // country's numbers.
        search("GUINEE");
        assertEquals(View.VISIBLE, view(R.id.tablelayout_categories).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_recherche).getVisibility());
        assertEquals("GUINEE", text(R.id.tv_pays));
        assertEquals("122", text(R.id.telephone_police));
        assertEquals("442-020", text(R.id.telephone_medical));
        assertEquals("1717", text(R.id.telephone_pompiers));
        // GUINEE EQUATORIALE begins with GUINEE, yet it gives police number 114 rather than 122,
        // so the longer name is not resolved to the shorter one.
        search("GUINEE EQUATORIALE");
        assertEquals("114", text(R.id.telephone_police));
    }

    @Test
    public void zoomNumberIsCopiedAndDialled() {
        start("ar");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        view(R.id.categorie_ambassade).performClick();
        Object[][] numeros = {
                {R.id.telephone_zoom, "(54 11) 4515 6900"},
                {R.id.telephone2_zoom, "(011) 15 44 70 32 02"},
        };
        for (Object[] numero : numeros) {
            view((int) numero[0]).performClick();
            // Each tap copies the number, shows a toast and starts ACTION_DIAL with a tel: URI
            // built from the number exactly as displayed, spaces and parentheses included.
            assertEquals(numero[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Numéro copié dans le presse-papier", ShadowToast.getTextOfLatestToast());
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + numero[1], dial.getData().toString());
        }
        // With no dialer installed, the tap still copies the number and does not crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        view(R.id.telephone_zoom).performClick();
        assertEquals("(54 11) 4515 6900", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void backReturnsToTheGridThenCloses() {
        start("ar");
        view(R.id.categorie_ambassade).performClick();
        // Back from the zoom returns to the grid and restores the larger text sizes: 40 sp for the
        // title and 50 sp for the numbers, instead of 30 and 17.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, view(R.id.tablelayout_categories).getVisibility());
        assertEquals(View.GONE, view(R.id.scrollView_zoom).getVisibility());
        assertEquals(sp(40), ((TextView) view(R.id.titre_zoom)).getTextSize(), 0.01);
        assertEquals(sp(50), ((TextView) view(R.id.telephone_zoom)).getTextSize(), 0.01);
        assertEquals(sp(50), ((TextView) view(R.id.telephone2_zoom)).getTextSize(), 0.01);

        view(R.id.barre_localisation).performClick();
        // Back from the search panel also returns to the grid, and the activity keeps running.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, view(R.id.tablelayout_categories).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_recherche).getVisibility());
        assertFalse(activity.isFinishing());

        // Only a back press while the grid is already showing finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void heldBackKeyClosesOnItsFirstRepeat() {
        start("ar");
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, down);
        assertFalse(activity.isFinishing());
        // changeTimeRepeat with a repeat count of 1 simulates the first auto-repeat of a held key.
        // The initial press, with repeat count 0, did not close the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent.changeTimeRepeat(down, 0, 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countryComesFromTheSimElseTheNetworkElseTheFirstRow() {
        start("gn");
        assertEquals("GUINEE", text(R.id.tv_pays));
        // An empty SIM code falls through to the network code, so "de" gives ALLEMAGNE.
        start("", "de", TelephonyManager.PHONE_TYPE_GSM);
        assertEquals("ALLEMAGNE", text(R.id.tv_pays));
        // With a null SIM on a CDMA phone, the network code "de" is not used and the first row is
        // shown instead.
        start(null, "de", TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals("AFGHANISTAN", text(R.id.tv_pays));
        // A three-letter SIM code and a one-letter network code both fail to match, which also
        // falls back to the first row and its police number 119.
        start("fra", "d", TelephonyManager.PHONE_TYPE_GSM);
        assertEquals("AFGHANISTAN", text(R.id.tv_pays));
        assertEquals("119", text(R.id.telephone_police));
    }

    @Test
    public void emptyEmbassyNumberShowsTheEmergencyOne() {
        start("zm");
        // For "zm" this number is shown in the embassy field; the test name describes it as the
        // emergency number used when the embassy number is empty.
        assertEquals("+260 (0)977 110020", text(R.id.telephone_ambassade));
    }

    @Test
    public void unknownSearchedNameGivesTheFirstRow() {
        start("ar");
        // A name with no matching row falls back to the first row, just as unmatched country codes
        // do.
        search("ATLANTIDE");
        assertEquals("AFGHANISTAN", text(R.id.tv_pays));
        assertEquals("119", text(R.id.telephone_police));
    }
}
