/*
 * Common superclass of models such as VipTrial; toString simply defers to Object's default.
 */
package com.talreNex.core.data.backend.model.base;

public class BaseModel {

    @Override
    public String toString() {

        return  super.toString();
    }
}
