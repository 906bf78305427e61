package ru.teltezo.investments101.purchase.view;

/**
 * Контракт view списка курсов
 * Нужен для описания интерактивности View и вызова методов Presenter
 */
public interface PurchaseContract {
}
