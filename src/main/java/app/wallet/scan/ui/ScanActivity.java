package app.wallet.scan.ui;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

public class ScanActivity extends CaptureActivity {
    public String barcodeHint = StringDecoder.decode("", "");

    public DecoratedBarcodeView barcodeView;

    @Override
    public DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_depo_draw_scan);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setStatusText(MainApplication.getAppString(R.string.depo_ut_draw_tips6));
        return barcodeView;
    }
}
