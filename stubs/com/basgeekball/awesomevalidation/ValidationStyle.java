// Stand-in for AwesomeValidation (not served): how failed fields are shown; COLORATION colours them.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    COLORATION
}
