/*
 * Dagger member injector for SubjectsDialog. It keeps a provider for the presenter, and on
 * injectMembers it takes an instance from the provider and writes it into the dialog's
 * package-visible presenter field.
 */
package ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.teltezo.investments101.presentation.course.operations.detail.presenter.OperationDetailPresenter;

public final class SubjectsDialogMembersInjector implements MembersInjector<SubjectsDialog> {

	@Override
	public void injectMembers(final SubjectsDialog instance) {
		// Calls the provider on every injection; the provider's scope decides whether the instance
		// is new.
		injectPresenter(instance, presenter.get());
	}

	public static void injectPresenter(final SubjectsDialog instance, final OperationDetailPresenter presenter) {
		instance.presenter = presenter;
	}

	private final Provider<OperationDetailPresenter> presenter;

	public SubjectsDialogMembersInjector(final Provider<OperationDetailPresenter> presenter) {
		this.presenter = presenter;
	}
}
