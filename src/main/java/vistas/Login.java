/*
 * Shows a small login window whose button, also fired by Enter, checks the typed name and password
 * against the database. On success it opens the main works window and closes itself.
 */
package vistas;

import Modelo.DAO;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Login extends JFrame {
    JTextField txtUsuario = new JTextField(15);
    JPasswordField txtPassword = new JPasswordField(15);
    JButton btnIngresar = new JButton("Ingresar");

    public Login() {
        super("FenteRix - Login");
        JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(new JLabel("Usuario"));
        panel.add(txtUsuario);
        panel.add(new JLabel("Contraseña"));
        panel.add(txtPassword);
        panel.add(new JLabel());
        panel.add(btnIngresar);
        add(panel);
        btnIngresar.addActionListener(e -> Ingresar());
        // Making the button the root pane's default lets Enter in either field submit the form.
        getRootPane().setDefaultButton(btnIngresar);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    void Ingresar() {
        String usuario = txtUsuario.getText();
        String password = new String(txtPassword.getPassword());
        // Empty fields are rejected before any database call is made.
        if (usuario.isEmpty() || password.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese el usuario y la contraseña");
        } else if (!new DAO().Validar_Usuario(usuario, password)) {
            JOptionPane.showMessageDialog(this, "Usuario o contraseña incorrectos");
        } else {
            // The main window is shown first; dispose does not trigger EXIT_ON_CLOSE, so the
            // program keeps running with only the new window open.
            new Principal().setVisible(true);
            dispose();
        }
    }
}
