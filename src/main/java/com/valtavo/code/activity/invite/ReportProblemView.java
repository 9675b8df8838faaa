package com.valtavo.code.activity.invite;

import andbackend.ConfigStatus;

import com.valtavo.code.bean.ProblemTypeModel;

import java.util.List;

/** The problem report screen: its types, then the upload of a report with its progress and result. */
public interface ReportProblemView {

    void showLoading();

    void onProblemTypesLoaded(List<ProblemTypeModel> types);

    void onUploadProgress(long current, long total);

    /** code 6: the report is uploaded; any other code is the reason it is not. */
    void onSubmitResult(long packageSize, long code);

    void setConfigStatus(ConfigStatus configStatus);

    /** The report was not sent: the user may submit again. */
    void resetSubmitState();
}
