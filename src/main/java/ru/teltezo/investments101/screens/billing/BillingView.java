/*
 * A view type that adds no methods beyond those in BaseView.
 */
package ru.teltezo.investments101.screens.billing;

import ru.teltezo.investments101.screens.common.BaseView;

public interface BillingView extends BaseView {
}
