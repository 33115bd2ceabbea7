/*
 * Edits the user name that the caller passes in as the "userName" extra. Typing is checked by a
 * length watcher (limit 16) and by an input filter. Confirm sends the trimmed name as JSON through
 * UsePresenter.perfectUser. On success the activity returns result code 5 and finishes. Clear
 * empties the field, and onDestroy removes pending handler work and detaches the presenter.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.presenter.UsePresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.UseView;
import com.cytaren.consumer.widget.EditTextLimitTextWatcher;

import java.util.HashMap;

public class ChangeUseNameActivity extends BaseActivity implements UseView {


    @BindView(R.id.clean)
    ImageView clean;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private UsePresenter presenter;

    private Handler handler = new Handler();
    /**
     * Drops an insertion only when the whole inserted text is exactly one space or one newline;
     * returning null keeps the input as typed. Pasting "a b" therefore passes, because only
     * single-character chunks are compared.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().equals(" ") || source.toString().contentEquals("\n"))
                return "";
            return null;
        }
    };


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_change_use_name;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("用户名");
        // The caller must supply "userName"; without it, userName.length() below throws.
        String userName = getIntent().getStringExtra("userName");
        etName.setText(userName);
        // Places the cursor after the last character of the name that was filled in.
        etName.setSelection(userName.length());
        // The watcher gets the field, the 16-character limit, the text it uses when the limit is
        // passed, the confirm button and the value 3.
        EditTextLimitTextWatcher mTextWatcher = new EditTextLimitTextWatcher(this, etName, 16, "字数超出限制了!",confirmTv,3);
        etName.addTextChangedListener(mTextWatcher);

        // setFilters replaces any filters the field already had with this single one.
        etName.setFilters(new InputFilter[]{filter});
        presenter = new UsePresenter(this);
    }

    @OnClick({R.id.clean, R.id.confirm_tv})
    public void onViewClicked(View view) {
        // A second click on the same view within 1500 ms is ignored.
        if (ClickFilterUtils.getInstance().filter(view, 1500L))
            return;
        switch (view.getId()) {
            case R.id.clean:
                etName.setText("");
                break;
            case R.id.confirm_tv:
                HashMap<String, String> map = new HashMap<>();
                // Builds the request body {"userName": "<trimmed text>"}, so leading and trailing
                // spaces never reach the server.
                map.put("userName", etName.getText().toString().trim());
                presenter.perfectUser(JsonUtils.GsonString(map), new UsePresenter.PerfectUserCallBack() {
                    @Override
                    public void perfectSuccess(String data) {
                        // Result code 5 is what the calling screen receives before this one
                        // closes.
                        setResult(5);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void showUser(UserBean userBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed before the reference is nulled; the handler is not used
        // after this point.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        presenter.detachView();

    }

}
