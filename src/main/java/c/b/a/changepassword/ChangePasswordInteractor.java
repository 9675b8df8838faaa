package c.b.a.changepassword;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.ChangePasswordRequest;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

public interface ChangePasswordInteractor extends Interactor {
  e_2<ReplyStatus> changePassword(ChangePasswordRequest request);
}
