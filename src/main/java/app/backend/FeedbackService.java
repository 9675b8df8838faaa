/*
 * Exposes feedback calls to the native backend as deferred Observables: submitting a report,
 * listing report categories and reading the report status.
 */
package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.request.FeedbackRequest;
import com.talreNex.core.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackService {

    @Inject
    public FeedbackService(){}

    /**
     * The numeric type is sent as its decimal string, so 3 becomes "3". There is no catch, so
     * backend failures reach subscribers as onError.
     */
    public Observable<Long> submitReport(FeedbackRequest request) {
        return Observable.fromCallable(() -> Andbackend.reportProblem(String.valueOf(request.getType()),
                request.getMobileNo(),
                request.getClientVersion(),
                request.getDescription()));
    }

    /**
     * A null or empty JSON reply, or any failure, yields an empty list, so subscribers never see
     * null here.
     */
    public Observable<List<FeedbackCategory>> listCategories() {
        return Observable.fromCallable(() -> {
            List<FeedbackCategory> result = null;

            try {
                String categories = Andbackend.getAllProblemTypeLists();

                if (categories != null && !categories.isEmpty()) {
                    result = JsonUtils.fromJsonList(categories, FeedbackCategory.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result == null ? new ArrayList<>() : result;
        });
    }

    /**
     * No catch here either, so errors surface through onError.
     */
    public Observable<Long> getReportStatus() {
        return Observable.fromCallable(Andbackend::getProblemReportStatus);
    }
}
