package vistas;

import Tablas.TablaObra;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Principal extends JFrame {
    JTable tabla = new JTable();
    JTextField txtFechaInicial = new JTextField(10);
    JTextField txtFechaFinal = new JTextField(10);
    JButton btnFiltrar = new JButton("Filtrar");

    public Principal() {
        super("FenteRix - Obras");
        JPanel filtro = new JPanel();
        filtro.add(new JLabel("Fecha inicial (yyyy-MM-dd)"));
        filtro.add(txtFechaInicial);
        filtro.add(new JLabel("Fecha final"));
        filtro.add(txtFechaFinal);
        filtro.add(btnFiltrar);
        add(filtro, BorderLayout.NORTH);
        add(new JScrollPane(tabla), BorderLayout.CENTER);
        new TablaObra().visualizar_Obras(tabla);
        btnFiltrar.addActionListener(e -> Filtrar());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(900, 400);
        setLocationRelativeTo(null);
    }

    void Filtrar() {
        String fechainicial = txtFechaInicial.getText().trim();
        String fechafinal = txtFechaFinal.getText().trim();
        if (fechainicial.isEmpty() || fechafinal.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese la fecha inicial y la fecha final");
            return;
        }
        new TablaObra().visualizar_ObrasFiltradas(tabla, fechainicial, fechafinal);
    }
}
