package again.approval.terrible.knife;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The QR-code scanner screen that the address form hands to ScanOptions.setCaptureActivity.
 */
public class YetConstitutionalActivity extends CaptureActivity {
}
