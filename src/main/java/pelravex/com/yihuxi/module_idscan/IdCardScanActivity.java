/*
 * Launches the OCR library's camera for the front of an ID card. It then sends the saved photo to
 * its ID-card reader. Each outcome of that camera request (cancel, read error, or a reply) ends in
 * done, which posts an IdCardEvent on the default EventBus and closes this activity. Listeners
 * therefore receive exactly one event per finished camera request, whether or not the scan
 * succeeded.
 */
package pelravex.com.yihuxi.module_idscan;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.util.FileUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Photographs the front of an ID card, has it read by OCR and posts the result as an IdCardEvent
 * (success false when there is no photo or it can't be read), then closes.
 */
public class IdCardScanActivity extends MyBaseActivity {
    /**
     * Lets onActivityResult recognise the camera's reply and ignore any other request.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera starts only on first creation, so a recreated activity waits for the pending
        // result instead of opening a second camera.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, CameraActivity.class);
            // The camera writes its photo to FileUtil.getSaveFile. The OCR request later reads
            // that same file.
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAMERA) return;
        // A cancelled or failed capture still posts a failed event and closes.
        if (resultCode != RESULT_OK) {
            done(new IdCardEvent(false));
            return;
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath()));
        param.setIdCardSide("front");
        param.setDetectDirection(true);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Success depends only on an ID number being present. Every other field may come
                // back as "".
                IdCardEvent event = new IdCardEvent(result != null && result.getIdNumber() != null);
                if (event.success) {
                    event.name = words(result.getName());
                    event.num = words(result.getIdNumber());
                    event.address = words(result.getAddress());
                    event.sex = words(result.getGender());
                    String b = words(result.getBirthday());
                    // An 8-character birthday "19900102" becomes "1990-01-02". Any other length is
                    // kept unchanged.
                    event.birth = b.length() == 8 ? b.substring(0, 4) + "-" + b.substring(4, 6) + "-" + b.substring(6) : b;
                }
                done(event);
            }

            @Override
            public void onError(OCRError error) {
                done(new IdCardEvent(false));
            }
        });
    }

    /**
     * Turns a missing Word, or its missing text, into "" so the event fields are never null on
     * success.
     */
    private static String words(Word w) {
        return w == null || w.getWords() == null ? "" : w.getWords();
    }

    /**
     * The event is posted before finish. Both happen on every path.
     */
    private void done(IdCardEvent event) {
        EventBus.getDefault().post(event);
        finish();
    }
}
