/*
 * Saves an edited nickname or self-introduction. On click it reads the trimmed text, posts it as a
 * form to the endpoint for that info type and handles the reply. A failure is shown in the
 * screen's error label on the UI thread. A success shows the server message as a toast, then
 * refreshes the user info through the shared MyInfoRepository with this activity as its view.
 */
package app.account.listeners.editinfo;

import android.view.View;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.editInfo.UpdateInfoActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.data.MyInfoRepository;
import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ResultCallback;

public class UpdateInfoSaveListener implements View.OnClickListener {
    public final UpdateInfoActivity activity;

    public UpdateInfoSaveListener(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url;
        // Each request carries a single form field, either nickname or self_intro.
        Map<String, String> params = new LinkedHashMap<>();

        if (AppConstants.updateNicknameKey.equals(activity.infoType)) {
            String newNickname = AppUtils.getTrimmedText((TextView) activity.findViewById(R.id.et_nickname));
            params.put("nickname", newNickname);
            url = ApiUrls.saveInfoUrl;
        } else {
            String newIntro = AppUtils.getTrimmedText((TextView) activity.findViewById(R.id.et_nickname));
            params.put("self_intro", newIntro);
            url = ApiUrls.saveIntroUrl;
        }

        ApiResponseHelper.postForm(params, url, new ResultCallback() {
            @Override
            public void onFailure(String error) {
                activity.activity.runOnUiThread(new UpdateInfoErrorRunnable(activity, error));
            }

            @Override
            public void onSuccess(JSONObject message) {
                String infoMessage = AppUtils.extractMessage(message);
                AppUtils.showToastUnlessNetworkError(activity.activity, infoMessage);

                // reload the user info with this activity as its view
                MyInfoRepository repository = MyInfoRepository.instance;
                // The repository is a shared instance. It is created on first use; otherwise its
                // view is pointed at this activity, so the fetched info reaches this screen.
                if (repository == null) {
                    MyInfoRepository.instance = new MyInfoRepository(activity);
                } else {
                    repository.view = activity;
                }

                MyInfoRepository.instance.fetchMyInfo();
            }
        });
    }
}
