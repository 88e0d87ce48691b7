/*
 * Program entry point: creates a Login window and makes it visible.
 */
package fenterix;

import vistas.Login;

public class FenteRix {

    public static void main(String[] args) {
        Login lg = new Login();
        lg.setVisible(true);
    }
    
}
