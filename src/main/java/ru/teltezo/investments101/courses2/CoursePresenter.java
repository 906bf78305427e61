/*
 * Drives a course screen: it shows the course with the user's balance, lists purchases and buys
 * the course. loadCourse stores the course id and clears the view. It then either reloads the
 * session when there is no user, or has the status presenter load the user status. When
 * showUserStatus is called, it shows the balance for the stored id. Every user change reported by
 * the session presenter also runs reloadData.
 */
package ru.teltezo.investments101.courses2;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.List;

import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusView;
import ru.teltezo.investments101.data.purchase.PurchaseService;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.mvp.simple.SimplePresenter;

public class CoursePresenter extends BasePresenter<CourseView, PurchaseService> implements CoursePurchaseMarker, UserStatusView {

    private CourseSyncPresenter courseRepository;
    private UserStatusPresenter statusRepository;
    /**
     * Course id saved by loadCourse; it stays 0 until then, so a status arriving earlier shows
     * course 0.
     */
    private long id;

    public CoursePresenter(Context context, CourseSyncPresenter courseRepository, PurchaseService model, UserStatusPresenter statusRepository, SimplePresenter simplePresenter, SessionPresenter sessionInteractor) {
        super(context, model, sessionInteractor);
        this.statusRepository = statusRepository;
        this.courseRepository = courseRepository;
        // Any later change of user reloads the status, which in turn refreshes the balance.
        sessionInteractor.addUserListener(user -> reloadData());
    }

    /**
     * Looks the course up locally by id and shows it next to the current user's balance.
     */
    private void updateBalance(long id){
        view.showCourseBalance(courseRepository.getCourse(id), navigator.getUser().getBalance());
    }

    @Override
    public void showUserStatus(UserStatusCommon statusCommon, List<UserStatus> userStatuses) {
        updateBalance(id);
    }

    /**
     * Sends a body such as {"id": 42, "type": "Course"} for id 42; on success it reloads the
     * session, then tells the view the purchase is done.
     */
    public void buyCourse(long id){
        JsonObject params = new JsonObject();
        params.addProperty("id", Long.valueOf(id));
        params.addProperty("type", "Course");
        executeSimple(model.buyCourse(params),
                result -> {
                    navigator.reloadSession();
                    view.onPurchased();
                });
    }

    public void loadCourse(long id) {
        this.id = id;
        view.showEmpty();
        // When navigator.getUser() is null, navigator.reloadSession() runs and nothing loads, so the
        // view stays empty.
        if(navigator.getUser() == null){
            navigator.reloadSession();
            return;
        }
        reloadData();
    }

    public void loadPurchases() {
        executeSimple(model.getPurchases(), d -> view.showPurchases(d.getData()));
    }

    /**
     * This presenter is set as the status presenter's view before the load is asked for.
     */
    public void reloadData() {
        statusRepository.setView(this);
        statusRepository.loadUserStatus();
    }
}
