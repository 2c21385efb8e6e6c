package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Stand-in for the host platform's form data model: the row that the form shows.
 */
public interface IDataModel {

    DynamicObject getDataEntity();
}
