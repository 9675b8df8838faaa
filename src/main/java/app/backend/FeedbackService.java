package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.data.backend.model.request.FeedbackRequest;
import com.talreNex.core.utils.JsonUtils;

import d.b.a.b.e_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackService {

    @Inject
    public FeedbackService(){}

    public e_2<Long> submitReport(FeedbackRequest request) {
        return e_2.l(() -> Andbackend.reportProblem(String.valueOf(request.getType()),
                request.getMobileNo(),
                request.getClientVersion(),
                request.getDescription()));
    }

    public e_2<List<FeedbackCategory>> listCategories() {
        return e_2.l(() -> {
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

    public e_2<Long> getReportStatus() {
        return e_2.l(Andbackend::getProblemReportStatus);
    }
}
