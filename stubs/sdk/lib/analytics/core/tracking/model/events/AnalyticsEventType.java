// Stand-in for the analytics library's event type enum (also seen obfuscated as l.a.a.a.a.a.a_2),
// with the 23 types the screens send. getValue() is the event name reported to AppMetrica; the
// library's own names are not known, so each type reports its constant name.
package lib.analytics.core.tracking.model.events;

public enum AnalyticsEventType {
	AccountInfoAction,
	AccountOpenESIAAction,
	AccountOpenSMEVAction,
	CoinPopupShow,
	CourseFilterAction,
	CoursePackageScreenView,
	CourseScreenView,
	ExamQuestionShow,
	ExamQuestionSubmit,
	FaqItemShow,
	LessonRatingSubmit,
	LessonSaveAction,
	LessonSavedRemoveAction,
	LessonScreenView,
	LoginError,
	LoginSubmit,
	LogoutAction,
	PromoCodeActivationAction,
	RegistrationError,
	RegistrationSubmit,
	RemoveUserAccountAction,
	ScreenView,
	SupportSendMessageAction;

	public String getValue() {
		return name();
	}
}
