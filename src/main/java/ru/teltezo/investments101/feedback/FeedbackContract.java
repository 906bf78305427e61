/*
 * Empty marker interface that FeedbackPresenter implements; it declares no members.
 */
package ru.teltezo.investments101.feedback;

public interface FeedbackContract {
}
