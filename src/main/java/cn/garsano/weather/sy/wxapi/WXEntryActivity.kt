/*
 * Implements the WeChat open SDK event handler, and its request and response callbacks only log
 * the received object under the wxApi tag.
 */
package cn.garsano.weather.sy.wxapi

import android.app.Activity
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler{

    override fun onReq(req: BaseReq?) {
        Log.d("wxApi", "onReq=>" + req)
    }

    override fun onResp(resp: BaseResp?) {
        Log.d("wxApi", "onResp=>" + resp)
    }

}
