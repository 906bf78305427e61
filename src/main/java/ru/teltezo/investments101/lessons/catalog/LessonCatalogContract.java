/*
 * Declares no methods; LessonCatalogRepository implements it and gains no required behaviour.
 */
package ru.teltezo.investments101.lessons.catalog;

public interface LessonCatalogContract {

}
