/*
 * Centered consent dialog. It shows the agreement notice with two clickable agreement titles, each
 * of which opens a web page in WebActivity. Agree calls the callback's confirm and saves
 * "is_one_login" as true. Decline calls the callback's dismiss and saves nothing. Both buttons
 * then close the dialog, and a null callback is only logged.
 */
package com.bravalio.meeting.ui.popu;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravalio.meeting.R;
import com.bravalio.meeting.callback.ArgmentCallback;
import com.bravalio.meeting.ui.activity.WebActivity;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

/**
 * 协议弹窗
 *
 */
public class AgreementPopu extends CenterPopupView {

    private TextView agreementTv;
    private TextView agreementNo;
    private TextView agreementOk;
    /**
     * May be null; both buttons check for that and log instead of calling it.
     */
    private ArgmentCallback mCallback;

    public AgreementPopu(@NonNull Context context, ArgmentCallback mCallback) {
        super(context);
        this.mCallback = mCallback;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        agreementTv = findViewById(R.id.agreementTv);
        agreementNo = findViewById(R.id.agreementNo);
        agreementOk = findViewById(R.id.agreementOk);

        //设置协议
        SpannableStringBuilder spans = new SpannableStringBuilder();
        spans.append("《服务协议》，《隐私协议》");
        // Offsets index the 13-character string just appended: 《服务协议》 spans 0 to 6 with the end
        // excluded, the comma is at 6, and 《隐私协议》 spans 7 to 13. Changing the text means changing
        // these numbers.
        spans = setSpannableText(spans, 0, 6, 7, 13);

        // Without a link movement method, taps on the ClickableSpans would not reach their
        // onClick.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText("请你务必审慎阅读，充分理解“服务协议”和“隐私协议”各条款，\n（1）《隐私协议》中关于个人设备用户信息的收集和使用说明。\n（2）《隐私协议》中与第三方SDK类服务商数据共享，相关信息收集和使用说明。\n请阅读：");
        // append keeps the spans, so only this middle part of the message is clickable.
        agreementTv.append(spans);
        agreementTv.append("了解详细信息，如你同意，请点击“同意”开始接受我们的服务。");
        // A transparent highlight hides the colored block that would otherwise flash behind a
        // tapped link.
        agreementTv.setHighlightColor(ContextCompat.getColor(getContext(), R.color.c_transparent));

        agreementOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.confirm();
                } else {
                    LogUtils.e("AgreementPopu is null");
                }
                // Saved only on agree and after the callback has run; declining leaves the flag
                // unset.
                SharedPreferencesUtils.putData("is_one_login", true);
                dismiss();
            }
        });

        agreementNo.setOnClickListener(new OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (mCallback != null) {
                                                   mCallback.dismiss();
                                               } else {
                                                   LogUtils.e("AgreementPopu is null");
                                               }
                                               dismiss();
                                           }
                                       }

        );
    }

    /**
     * 设置Spannable文字
     *
     * @param filterAgreementStr
     * @param serviceStart          “服务协议”字符开始（包含）的位置
     * @param serviceEnd            “服务协议”字符结束（不包含）的位置
     * @param privacyStart          “隐私协议”字符开始（包含）的位置
     * @param privacyEnd            “隐私协议”字符结束（不包含）的位置

     * @return
     */
    private SpannableStringBuilder setSpannableText(SpannableStringBuilder filterAgreementStr, int serviceStart,
                                                    int serviceEnd, int privacyStart, int privacyEnd) {
        ClickableSpan service = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the service agreement page in WebActivity, using "服务协议" as the page title.
                WebActivity.jumpTo(getContext(), "http://app.example/api/ag/user_agreement", "服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and draws the link in the accent color.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getContext(),R.color.colorAccent));
            }
        };
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy agreement page, styled the same way as the service link.
                WebActivity.jumpTo(getContext(), "http://app.example/api/ag/secrecy_agreement", "隐私协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getContext(),R.color.colorAccent));

            }
        };

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge later does not join the
        // clickable range.
        filterAgreementStr.setSpan(service, serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        filterAgreementStr.setSpan(privacy, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return filterAgreementStr;
    }
}
