/*
 * Empty contract implemented by LearningRepository; it declares no methods.
 */
package ru.teltezo.investments101.data.repository.learning;

public interface LearningDataSource {
  //nothing here
}
