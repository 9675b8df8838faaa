/*
 * Loads the problem types together with the config status, then files a report and follows it to
 * its end. A submission shows the loading state and sends the report. A refused reply ends at once
 * with code 3005; any other reply starts pollStatus. pollStatus repeats once a second, reporting
 * progress out of 5, until the status reaches 5 or more, then reports code 6.
 */
package com.valtavo.code.activity.invite;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import app.backend.StatusService;

import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;
import com.valtavo.code.bean.ProblemTypeModel;

import java.util.List;

/**
 * Loads the problem types and files a report: Andbackend.reportProblem answers 3005 when it refuses
 * the report, else the report status is polled each second until it ends (5 or more, as
 * app.ui.feedback.FeedbackPresenter reads it).
 */
public class ReportProblemPresenter extends BasePresenter<ReportProblemView> {

    /**
     * The reply of reportProblem that ends the submission without polling.
     */
    private static final long REFUSED = 3005;
    /**
     * The first status that ends polling. It also serves as the progress total, so progress runs
     * 0..5.
     */
    private static final long ENDED = 5;
    /** The code the screen reads as "uploaded". */
    private static final long UPLOADED = 6;

    /**
     * The types and the config status are fetched in one background task, so the view receives
     * them together.
     */
    public void loadProblemTypes() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<ProblemTypeModel>>() {
            @Override
            public List<ProblemTypeModel> doInBackground() {
                // A cached config status is reused. Otherwise it is fetched blocking, which is
                // only acceptable because this runs off the main thread, and then kept for other
                // screens.
                if (MyApplication.configStatus == null) {
                    MyApplication.configStatus = new StatusService().getConfigStatus().blockingFirst();
                }
                return JsonUtils.fromJsonList(Andbackend.getAllProblemTypeLists(), ProblemTypeModel.class);
            }

            @Override
            public void onPostExecute(List<ProblemTypeModel> types) {
                ConfigStatus status = MyApplication.configStatus;
                invokeView(view -> {
                    // The config status is set before the types arrive, so the view can use it
                    // while it lists them.
                    view.setConfigStatus(status);
                    view.onProblemTypesLoaded(types);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                invokeView(view -> view.onProblemTypesLoaded(null));
            }
        });
    }

    public void submitReport(String type, String email, String deviceId, String description) {
        // The loading state appears right away on the calling thread, before the request is sent.
        invokeView(ReportProblemView::showLoading);
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Long>() {
            @Override
            public Long doInBackground() {
                return Andbackend.reportProblem(type, email, deviceId, description);
            }

            @Override
            public void onPostExecute(Long reply) {
                if (reply == REFUSED) {
                    // A refusal passes 0 as the size and 3005 as the code, which the view reads as
                    // the reason the report was not uploaded.
                    invokeView(view -> view.onSubmitResult(0, REFUSED));
                } else {
                    pollStatus();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Any failure puts the screen back so the user can submit again.
                invokeView(ReportProblemView::resetSubmitState);
            }
        });
    }

    private void pollStatus() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Long>() {
            @Override
            public Long doInBackground() {
                return Andbackend.getProblemReportStatus();
            }

            @Override
            public void onPostExecute(Long status) {
                // For example, status 3 gives progress 3 of 5 and another poll in 1000 ms. Status
                // 5, or a higher value such as 7, ends polling with onSubmitResult(status, 6).
                if (status >= ENDED) {
                    invokeView(view -> view.onSubmitResult(status, UPLOADED));
                } else {
                    invokeView(view -> {
                        view.onUploadProgress(status, ENDED);
                        // The next poll is scheduled from inside the invokeView block.
                        handler.postDelayed(ReportProblemPresenter.this::pollStatus, 1000);
                    });
                }
            }

            @Override
            public void onError(Throwable throwable) {
                invokeView(ReportProblemView::resetSubmitState);
            }
        });
    }
}
