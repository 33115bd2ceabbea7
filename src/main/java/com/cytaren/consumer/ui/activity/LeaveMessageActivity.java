/*
 * Lets the user write a message of at most 200 characters and send it through the presenter. The
 * activity acts as its own TextWatcher. The change callbacks switch the send button's background
 * between an empty and a non-empty state, and afterTextChanged updates the "n/200" counter and
 * trims any overflow near the cursor. Sending is debounced and needs more than 20 trimmed
 * characters, and a successful send closes the screen.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.presenter.LeaveMessagePresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.view.LeaveMessageView;

public class LeaveMessageActivity extends BaseActivity implements TextWatcher, LeaveMessageView {
  @BindView(R.id.et_massage)
  EditText etMassage;
  @BindView(R.id.tv_send)
  TextView tvSend;
  @BindView(R.id.number_of_words)
  TextView numberOfWords;
  private int editEnd;
  private int editStart;
  private CharSequence temp;
  private LeaveMessagePresenter presenter;

  @Override
  protected int getLayoutId() {
    setStatusBar();
    return R.layout.activity_leave_message;
  }

  @Override
  protected void initEventAndData(Bundle savedInstanceState) {
    initHeader("给我们留言");
    etMassage.addTextChangedListener(this);
    presenter = new LeaveMessagePresenter(this);
  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Here s is the text before the edit, so this alone would lag by one change; onTextChanged
    // repeats the check on the new text.
    if (s.length() > 0) {
      tvSend.setBackgroundResource(R.drawable.corners_bg4);
    } else {
      tvSend.setBackgroundResource(R.drawable.corners_bg6);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Kept for afterTextChanged, which reads its length for the counter and the overflow check.
    temp = s;
    if (s.length() > 0) {
      tvSend.setBackgroundResource(R.drawable.corners_bg4);
    } else {
      tvSend.setBackgroundResource(R.drawable.corners_bg6);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制 */
    editStart = etMassage.getSelectionStart();
    editEnd = etMassage.getSelectionEnd();
    /** 设置当前字数 */
    numberOfWords.setText(temp.length() + "/200");
    /** 如果输入的字数超过了限制的大小，则提示用户，并将超出部分去掉 */
    if (temp.length() > 200) {
      ToastUtils.ToastMessage("你输入的字数已经超过了限制!");
      // Removes, in one pass, the characters past the limit from just before the cursor, where they
      // were typed or pasted.
      int tempSelection = editStart - (temp.length() - 200);
      // Example: 203 characters with the cursor at 150 gives tempSelection 150 - 3 = 147, so
      // characters 147 to 150 are deleted and 200 remain.
      s.delete(tempSelection, editEnd);
      // setText fires the watcher again, but the text is now exactly 200 characters, so the trim
      // branch is not re-entered.
      etMassage.setText(s);
      etMassage.setSelection(tempSelection);
    }
  }

  @OnClick({R.id.tv_send})
  public void onViewClicked(View view) {
    if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
      String msg = etMassage.getText().toString().trim();
      // The check uses the trimmed length, so exactly 20 characters is still rejected and at least
      // 21 are needed.
      if (msg.length() <= 20) {
        showToast("留言少于20字，无法提交!");
      } else {
        presenter.LeaveMessage(msg);
      }
    }
  }

  @Override
  public void leaveMessageSuccess(String data) {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }
}
