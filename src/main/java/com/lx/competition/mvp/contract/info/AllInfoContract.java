/*
 * Declares an empty Model interface that adds nothing to BaseModel.
 */
package com.lx.competition.mvp.contract.info;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.mvp.model.base.BaseModel;

public interface AllInfoContract {
    @ModelAnnotation
    interface Model extends BaseModel {

    }
}
