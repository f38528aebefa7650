/*
 * Window view model that owns a model slot for find-points responses.
 */
package com.taldelia.zenvito.module.location.view.activity;

import com.zenvito.api.frontend.response.FTGetFindPointsResponse;
import com.taldelia.zenvito.base.ui.WindowVM;
import com.taldelia.zenvito.base.vm.BaseModel;

class NewFindActivityVM extends WindowVM {

    private BaseModel<FTGetFindPointsResponse> model = new BaseModel<>();
}
