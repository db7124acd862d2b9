/*
 * Opens the paid farm's landing, taps "Soil testing" while the plan has no soil report, and drives
 * the upload dialog found by its tag. Upload without a file shows a hint and leaves the plan's
 * report null; the file field then sends a chooser outside the app, and the test answers it by
 * calling the dialog's onActivityResult with a content URI served by the Documents provider and a
 * registered byte stream. A second Upload stores a file URL on plan 101.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import backend.Backend;
import backend.Farm;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.LocalLeanNutriApplication;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraMappingTest;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The paid farm's "soil testing" with no report yet: the upload dialog refuses to upload before a file is picked,
 * then uploads the picked PDF, which becomes the plan's soil report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class AlveTraUploadDialogTest {

  /** A document provider as the phone's file picker returns: one PDF, with its name and type (its bytes are registered). */
  public static class Documents extends ContentProvider {
    /**
     * Accepts creation so Robolectric can register the provider.
     */
    @Override public boolean onCreate() { return true; }
    /**
     * Every URI is reported as a PDF.
     */
    @Override public String getType(Uri uri) { return "application/pdf"; }
    /**
     * Returns a single row holding only the display name, whatever the URI or arguments, so the
     * dialog can read and show the file's name.
     */
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
      cursor.addRow(new Object[] {"soil test 2026.pdf"});
      return cursor;
    }
    /**
     * Writes are not used by the dialog here; they do nothing and report nothing changed.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  @After
  public void stopBackend() {
    Backend.stop();
  }

  @Test
  public void aPickedReportIsUploadedAsThePlansSoilReport() {
    LeanNutriApplication app = (LeanNutriApplication) RuntimeEnvironment.getApplication();
    // Reaches the paid farm's landing through the login that TelroTraMappingTest performs.
    AppDriver driver = TelroTraMappingTest.openLanding(); // its labels fetched at the login (seed)
    driver.step("tap:Soil testing");
    assertTrue(driver.texts().toString(), driver.texts().contains("Pick your soil report"));
    // The hint is not shown until Upload is tapped without a file.
    assertFalse(driver.texts().contains("Select a file first"));

    driver.step("tap:Upload"); // no file picked yet: the dialog asks for one, nothing is sent
    assertTrue(driver.texts().toString(), driver.texts().contains("Select a file first"));
    // Plan 101's custom_soil_report is still JSON null, so the first Upload sent nothing.
    assertTrue(Farm.plan(101).getAsJsonObject("soil_report").get("custom_soil_report").isJsonNull());

    // The dialog is not reached through the driver; it is found by tag in the parent fragment
    // manager of the fragment on screen.
    Fragment dialog = TelroTraMappingTest.shown(driver).getParentFragmentManager().findFragmentByTag("AlveTraUploadDialogReplica");
    ((app.databinding.TorriVioDashboardBinding) ((AlveTraUploadDialogReplica) dialog).binding).input.performClick(); // the file field opens the phone's picker
    driver.settle(500);
    // The last intent sent outside the app is a chooser, the picker the file field opens.
    assertEquals(Intent.ACTION_CHOOSER, driver.outside.get(driver.outside.size() - 1).getAction());
    Uri picked = Uri.parse("content://test.documents/document/7");
    // Registers the provider under the same authority as the picked URI, so queries for that URI
    // reach Documents.
    Robolectric.setupContentProvider(Documents.class, "test.documents");
    // The bytes the dialog reads for that URI, returned in place of a real file's content.
    shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("%PDF-1.4 pH 6.8".getBytes()));
    // Hands the dialog the pick result directly, with request code 1 and RESULT_OK, as the picker
    // would.
    dialog.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
    driver.settle(500);
    // The dialog now shows the name taken from the provider's cursor.
    assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(t -> t.contains("soil test 2026.pdf")));

    driver.step("tap:Upload");
    driver.settle(1500);
    // The stored URL is built from the plan id and the file name with its spaces replaced: "soil
    // test 2026.pdf" becomes soil-reports/101/soil_test_2026.pdf.
    assertEquals("https://files.example/soil-reports/101/soil_test_2026.pdf",
        Farm.plan(101).getAsJsonObject("soil_report").get("custom_soil_report").getAsString());
    assertTrue(driver.texts().toString(), driver.texts().contains("Uploaded. Our expert will read your report and call you."));
  }
}
