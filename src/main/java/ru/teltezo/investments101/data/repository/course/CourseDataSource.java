/*
 * Empty contract implemented by CourseRepository; it declares no methods.
 */
package ru.teltezo.investments101.data.repository.course;

public interface CourseDataSource {
  //nothing here
}
