package ru.teltezo.investments101.mvp.training.purchase.view;

import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.screens.common.BaseView;

/**
 * View contract for the course purchase screen: the course with the account balance, and the
 * purchase result.
 */
public interface CourseView extends BaseView {

    void showCourse(DBCourse course, double accountAmount);

    void showPurchaseUpdate();
}
