package pelravex.com.yihuxi.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.event.WXEvent;

/**
 * The screen WeChat opens in the app with its answer. A login answer goes to the login screen as a
 * WXEvent: type 0 with the code when the user agreed, 1 when he cancelled or denied. Then it closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, SystemConfig.WX_ID, false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new WXEvent(0, ((SendAuth.Resp) resp).code));
            } else {
                EventBus.getDefault().post(new WXEvent(1, null));
            }
        }
        finish();
    }
}
